package callback;

import android.view.View;
import android.widget.AdapterView;

/**
 * A binding's item click listener: hands each item click to the binding with the id of the
 * view's expression.
 */
public final class DetailItemClickListener implements AdapterView.OnItemClickListener {
    final ItemClickCallback mListener;
    final int mSourceId;

    public DetailItemClickListener(ItemClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        mListener._internalCallbackOnItemClick(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface ItemClickCallback {
        void _internalCallbackOnItemClick(int sourceId, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }
}
