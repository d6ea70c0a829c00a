/*
 * Holds a listener for typed success and error callbacks plus a public cancelled flag. cancel()
 * sets the flag and drops the listener so that later callbacks can be skipped.
 */
package app.courier.api;

import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.model.ResponseData;

public class CallbackHolder {

    public boolean cancelled = false;
    public Listener listener;

    public CallbackHolder() {
    }

    public CallbackHolder(Listener listener) {
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
        listener = null;
    }

    public interface Listener {

        void onSuccess(int type, ResponseData result, @Nullable Object data);

        void onError(int type);
    }
}
