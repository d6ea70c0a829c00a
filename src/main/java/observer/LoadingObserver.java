package observer;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.StringRes;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An ApiObserver that shows a wait dialog with the given text while the request runs.
 */
public class LoadingObserver<T> extends ApiObserver<T> {

    private final ProgressDialog dialog;

    public LoadingObserver(Context context, @StringRes int message) {
        this(context, message, false);
    }

    public LoadingObserver(Context context, @StringRes int message, boolean showMessage) {
        super(showMessage);
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(message));
        dialog.setCancelable(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        dialog.show();
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
        super.onComplete();
    }

    private void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
