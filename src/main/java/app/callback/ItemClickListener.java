package app.callback;

import android.view.View;

import com.lambda.widget.SettingItem;

/**
 * A binding's SettingItem click listener: hands each item click to the binding with the id of
 * the view's expression.
 */
public final class ItemClickListener implements SettingItem.IOnItemClickListener {
    final Listener mListener;
    final int mSourceId;

    public ItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(View callbackArg_0) {
        mListener._internalCallbackOnItemClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId, View callbackArg_0);
    }
}
