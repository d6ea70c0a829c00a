/*
 * Binds each gray list entry's content, date and name strings directly to three text views.
 */
package com.prilator.bgw.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.GrayList;

public class GrayListAdapter extends BaseQuickAdapter<GrayList, BaseViewHolder> {
    public GrayListAdapter() {
        super(R.layout.item_gray_list);
    }

    @Override
    public void convert(BaseViewHolder helper, GrayList item) {
        // Values are shown as stored, with no formatting or empty-value handling.
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_name, item.getName());
    }
}
