/*
 * Binds salary detail rows from Salary.SalaryItem into a list, striping the background by row
 * position and turning each reward into signed text with a trend arrow and a colour.
 */
package com.prilator.bgw.delivery.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;

public class SalaryItemAdapter extends BaseQuickAdapter<Salary.SalaryItem, BaseViewHolder> {

    public SalaryItemAdapter() {
        super(R.layout.item_salary_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, Salary.SalaryItem item) {
        // Even adapter positions get white and odd ones light gray, so rows alternate; the
        // position comes from the holder, not from the item.
        int backgroundColor = helper.getAdapterPosition() % 2 == 0
                ? ContextCompat.getColor(mContext,R.color.white)
                : ContextCompat.getColor(mContext,R.color.light_gray_f);
        helper.itemView.setBackgroundColor(backgroundColor);

        // Zero prints as the bare value, a negative value keeps its own minus sign and gains a
        // down arrow, and a positive value gets a plus and an up arrow, so 5 becomes +5↑.
        String reward;
        if (item.getReward() == 0) {
            reward = String.valueOf(item.getReward());
        } else if (item.getReward() < 0) {
            reward = String.format("%s↓", item.getReward());
        } else {
            reward = String.format("+%s↑", item.getReward());
        }
        // Only a positive reward is drawn in color2; zero and negative rewards share
        // light_orange_ff4.
        helper.setText(R.id.tv_delivery_time, item.getDeliveryTime())
                .setText(R.id.tv_tag, TextUtils.isEmpty(item.getTag()) ? "" : item.getTag())
                .setText(R.id.tv_extract, item.getExtract())
                .setText(R.id.tv_reward, reward)
                .setTextColor(R.id.tv_reward, item.getReward() > 0
                        ? ContextCompat.getColor(mContext,R.color.color2)
                        : ContextCompat.getColor(mContext,R.color.light_orange_ff4))
                .setText(R.id.tv_type, item.getName());
    }
}
