package util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short and long toasts; the error and success toasts are short.
 */
public final class ToastUtils2 {

    private ToastUtils2() {
    }

    public static void show(CharSequence message) {
        ToastUtils.showShort(message);
    }

    public static void showShort(CharSequence message) {
        ToastUtils.showShort(message);
    }

    public static void showLong(CharSequence message) {
        ToastUtils.showLong(message);
    }

    public static void showErrorToast(CharSequence message) {
        ToastUtils.showShort(message);
    }

    public static void showSuccessToast(CharSequence message) {
        ToastUtils.showShort(message);
    }
}
