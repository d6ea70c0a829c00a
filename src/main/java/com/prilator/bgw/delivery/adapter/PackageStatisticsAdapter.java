/*
 * Shows one row per express company with a name and four counts, and stripes the rows by position.
 */
package com.prilator.bgw.delivery.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.PackageData;

public class PackageStatisticsAdapter
        extends BaseQuickAdapter<PackageData, BaseViewHolder> {

    public PackageStatisticsAdapter() {
        super(R.layout.item_package_data);
    }

    @Override
    public void convert(BaseViewHolder helper, PackageData item) {
        // Each count is converted with String.valueOf before it goes to setText.
        helper.setText(R.id.tv_express_name, item.getExpressName())
                .setText(R.id.tv_total, String.valueOf(item.getTotal()))
                .setText(R.id.tv_end, String.valueOf(item.getEndTotal()))
                .setText(R.id.tv_zt, String.valueOf(item.getZtTotal()))
                .setText(R.id.tv_th, String.valueOf(item.getThTotal()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Runs after the base bind, so the background is set once the row is filled. Even
        // positions are white and odd ones light_gray_f, e.g. position 3 is gray. A layout without
        // ll_content keeps its background.
        super.onBindViewHolder(holder, position);
        final View ll_content = holder.getView(R.id.ll_content);
        if (ll_content != null) {
            ll_content.setBackgroundColor(position % 2 == 0 ? ContextCompat.getColor(mContext, R.color.white) :
                    ContextCompat.getColor(mContext, R.color.light_gray_f));
        }
    }
}
