package app.keepalive;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Watches the soft keyboard of the goods-type screen: the listener hears when it opens (with its
 * height) or closes. release stops watching.
 */
public final class TypeSelector {

    public interface TypeSelectListener {
        void onKyeboardStateChanged(boolean keyboard, int size);
    }

    private final Activity activity;
    private TypeSelectListener listener;

    public TypeSelector(Activity activity) {
        this.activity = activity;
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            if (listener != null) {
                listener.onKyeboardStateChanged(height > 0, height);
            }
        });
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
    }
}
