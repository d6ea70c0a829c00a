/*
 * Lists finished-order salary entries, one row each, with date, delivery time, tag and name. The
 * row background alternates between two colours by position.
 */
package com.prilator.bgw.delivery.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;

public class OrderFinishAdapter extends BaseQuickAdapter<Salary.SalaryItem, BaseViewHolder> {
    public OrderFinishAdapter() {
        super(R.layout.item_month_finish);
    }

    @Override
    public void convert(BaseViewHolder helper, Salary.SalaryItem item) {
        // Even adapter positions get a white background and odd positions get light grey, so rows
        // 0, 1 and 2 are white, grey and white.
        helper.itemView.setBackgroundColor(helper.getAdapterPosition() % 2 == 0 ?
                ContextCompat.getColor(mContext, R.color.white) :
                ContextCompat.getColor(mContext, R.color.light_gray_f));
        helper.setText(R.id.tv_date, item.getDateTime())
                .setText(R.id.tv_delivery_time, item.getDeliveryTime())
                .setText(R.id.tv_label, item.getTag())
                .setText(R.id.tv_order_type, item.getName());
    }
}
