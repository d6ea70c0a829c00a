/*
 * Binds withdrawal history rows: title, date, an amount with a leading minus, and status text that
 * is green when the status is 1 and thirdTextColor for any other status.
 */
package com.prilator.bgw.delivery.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.wallet.WithdrawHistory;

import java.text.MessageFormat;

public class TransHistoryAdapter extends BaseQuickAdapter<WithdrawHistory, BaseViewHolder> {

    public TransHistoryAdapter() {
        super(R.layout.item_trans_history);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawHistory item) {
        // When the amount is a Number, MessageFormat applies the locale's number formatting, so
        // 1500 can read -1,500.
        helper.setText(R.id.tv_trans_title, item.getTitle())
                .setText(R.id.tv_trans_date, item.getCreateTime())
                .setText(R.id.tv_trans_amount, MessageFormat.format("-{0}", item.getAmount()))
                .setText(R.id.tv_trans_status, item.getStatusText())
                .setTextColor(R.id.tv_trans_status,
                        ContextCompat.getColor(mContext,item.getStatus() == 1
                                ? R.color.color_5c1_green
                                : R.color.thirdTextColor));
    }
}
