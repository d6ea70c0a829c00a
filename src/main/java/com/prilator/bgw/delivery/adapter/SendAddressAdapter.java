/*
 * Binds sender address cards with name, phone and address, and styles each card by the item's
 * isSend flag.
 */
package com.prilator.bgw.delivery.adapter;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;

public class SendAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public SendAddressAdapter() {
        super(R.layout.item_send_address);
    }

    @Override
    public void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getUserPhoneNum())
                .setText(R.id.tv_address, item.getUserAddress());

        // The cast requires the root of the item layout to be a CardView. A sent item hides the
        // history label on a white card, and an unsent one shows it on light green.
        CardView itemView = (CardView) helper.itemView;
        if (item.isSend()){
            helper.setGone(R.id.tv_history_send, false);
            itemView.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }else {
            helper.setGone(R.id.tv_history_send, true);
            itemView.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.light_green_e9));
        }
    }

}
