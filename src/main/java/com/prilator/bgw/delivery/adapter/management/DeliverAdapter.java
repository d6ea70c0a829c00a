/*
 * Binds a courier (Deliver) to a row that shows name and phone, with the radio button checked from
 * the item's selection flag.
 */
package com.prilator.bgw.delivery.adapter.management;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Deliver;

public class DeliverAdapter extends BaseQuickAdapter<Deliver, BaseViewHolder> {
    public DeliverAdapter() {
        // Null data makes the adapter start with an empty list.
        super(R.layout.item_allocate_deliver,null);
    }

    @Override
    public void convert(BaseViewHolder helper, Deliver item) {
        helper.setText(R.id.tv_name, item.getCourierName())
                .setText(R.id.tv_phone, item.getCourierPhoneNum())
                .setChecked(R.id.rb_select, item.isSelected());
    }
}
