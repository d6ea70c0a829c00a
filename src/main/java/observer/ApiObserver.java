package observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lambda.retrofit.model.ApiException;
import com.prilator.bgw.delivery.ui.login.LoginActivity;

import app.keepalive.AppPrefs;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives a backend reply on the main thread. A FAIL reply toasts its message, OAUTHFAIL ends the
 * login, any other failure toasts the network message. With showMessage, a text result (the
 * reply's message) is toasted too.
 */
public class ApiObserver<T> implements Observer<T> {

    public static final String NETWORK_ERROR = "网络不给力";

    public final boolean showMessage;

    public ApiObserver() {
        this(false);
    }

    public ApiObserver(boolean showMessage) {
        this.showMessage = showMessage;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (showMessage && t instanceof CharSequence && !TextUtils.isEmpty((CharSequence) t)) {
            ToastUtils.showShort((CharSequence) t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (TextUtils.equals("OAUTHFAIL", apiException.getCode()) && AppPrefs.isLoggedIn()) {
                AppPrefs.clearLoginInfo();
                ToastUtils.showLong(apiException.getMessage());
                LoginActivity.startLoginClearTask(Utils.getApp());
                return;
            }
            if (!TextUtils.isEmpty(apiException.getMessage())) {
                ToastUtils.showShort(apiException.getMessage());
                return;
            }
        }
        ToastUtils.showShort(NETWORK_ERROR);
    }

    @Override
    public void onComplete() {
    }
}
