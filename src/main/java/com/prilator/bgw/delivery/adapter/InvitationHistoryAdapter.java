/*
 * Shows one row per invited user, with the user's phone and registration time and a tip line. The
 * tip line's content and look depend on the invitation status.
 */
package com.prilator.bgw.delivery.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.InviteHistoryItem;

public class InvitationHistoryAdapter extends BaseQuickAdapter<InviteHistoryItem, BaseViewHolder> {

    public InvitationHistoryAdapter() {
        super(R.layout.item_invitation_history);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteHistoryItem item) {
        helper.setText(R.id.tv_phone, item.getUserPhone())
                .setText(R.id.tv_register_time, item.getRegisterTime());
        TextView textView = helper.getView(R.id.tv_tip);
        // Status 0 shows the status text in small grey type. Any other status shows the reward in
        // larger dark type. Both branches set text, colour and size, so a recycled row keeps none
        // of the other branch's look.
        if (item.getStatus() == 0) {
            textView.setText(item.getStatusText());
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.thirdTextColor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            textView.setText(item.getReward());
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.primaryTextColor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }
}
