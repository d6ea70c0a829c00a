/*
 * Binds spread records to rows that show a remark, a capped progress bar and the exact count, with
 * click, long-click and mark-selection handling.
 */
package com.prilator.bgw.delivery.adapter.management;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.SpreadRecord;

import java.util.List;

public class SpreadAdapter extends BaseQuickAdapter<SpreadRecord, BaseViewHolder> {

    public SpreadAdapter() {
        super(R.layout.item_spread);
    }

    @Override
    public void convert(BaseViewHolder helper, SpreadRecord item) {
        int progress=item.getCount();
        // The bar stops at 190 while the count text stays exact, e.g. a count of 250 shows bar 190
        // and text "250".
        if(progress>=190) progress=190;
        helper.setText(R.id.tv_name, item.getRemark())
                .addOnLongClickListener(R.id.tv_name)
                .setProgress(R.id.progress_bar,progress)
                .setText(R.id.tv_spread_count, String.valueOf(item.getCount()))
                .addOnClickListener(R.id.iv_mark);
        // Selected state lets iv_mark's drawable show whether the record is marked.
        helper.getView(R.id.iv_mark).setSelected(item.isSelected());
    }

    //忽略payload，整项刷新
    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, SpreadRecord item, @NonNull List<Object> payloads) {
        convert(helper, item);
    }
}
