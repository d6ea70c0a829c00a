/*
 * A popup window that supplies layout_send_address through setContentRes and, in initView,
 * attaches a new SendAddressAdapter to its RecyclerView. Callers reach that adapter through the
 * public adapter field.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.SendAddressAdapter;
import com.lambda.widget.BasePopupWindow;

public class SendAddressPopup extends BasePopupWindow {
    public SendAddressAdapter adapter;
    public SendAddressPopup(Context context) {
        super(context);
    }

    @Override
    public void initView(View contentView) {
        RecyclerView rvContent = contentView.findViewById(R.id.rv_content);
        adapter = new SendAddressAdapter();
        rvContent.setAdapter(adapter);
    }

    @Override
    public int setContentRes() {
        return R.layout.layout_send_address;
    }
}
