/*
 * Drives a multi-type list for resolving an order. It holds package rows with a pickup code and
 * courier, commodity rows with a warehouse icon, spec, count and price, and title rows. Each
 * ChildOrder's order type picks its item type, and the constructor registers one layout per type.
 * Selection lives on the ChildOrder objects themselves: toggleItemSelected and setAllSelected
 * change it and refresh rows, and getSelectedOrders collects the selected non-title rows.
 */
package com.prilator.bgw.delivery.adapter;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import app.keepalive.Dimens;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.ChildOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a mixed list of package, commodity and title rows. Only the first package row and the
 * first commodity row in the data show the marker and the divider.
 */
public class SolveOrderAdapter extends BaseQuickAdapter<ChildOrder, BaseViewHolder> {
    public SolveOrderAdapter(List<ChildOrder> data) {
        super(data);
        // TYPE_PACKAGE maps to 0, TYPE_COMMODITY to 1 and ORDER_TITLE_TYPE to 2. Any other or null
        // order type falls back to 0 and gets the package layout.
        setMultiTypeDelegate(new MultiTypeDelegate<ChildOrder>() {
            @Override
            public int getItemType(ChildOrder entity) {
                if (TextUtils.equals(entity.getOrderType(), "TYPE_PACKAGE")) {
                    return 0;
                }
                if (TextUtils.equals(entity.getOrderType(), "TYPE_COMMODITY")) {
                    return 1;
                }
                if (TextUtils.equals(entity.getOrderType(), "ORDER_TITLE_TYPE")) {
                    return 2;
                }
                return 0;
            }
        });

        // Every type that getItemType returns needs a layout here; lookup is by type key, so the
        // order of registration does not matter.
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_pack_solve_order)
                .registerItemType(2, R.layout.item_child_order_title)
                .registerItemType(1, R.layout.item_commodity_solve_order);
    }

    @Override
    public void convert(BaseViewHolder helper, ChildOrder item) {
        // iv_mark is looked up for every row, but only the package and commodity branches use it.
        View ivMark = helper.getView(R.id.iv_mark);
        switch (helper.getItemViewType()) {
            case 0:
                // 快递单
                // Only the first package row in the data shows the mark and the divider.
                showMark(helper, ivMark, isFirstOfType(item, 0));

                // The name is split on the full-width colon. With two or more parts, the row shows
                // the first part, a colon and the second part in bold, so A：B：C shows as A：B with
                // B bold. Without a colon, the plain name is shown.
                String[] split = item.getName().split("：");
                Spanned pickupCode = null;
                if (split.length >= 2) {
                    pickupCode = new SpanUtils()
                            .append(split[0])
                            .append("：")
                            .append(split[1])
                            .setBold()
                            .create();
                }
                // Once an item is completed, its checkbox becomes INVISIBLE, which hides it but
                // keeps its space.
                helper.setText(R.id.tv_pickup_code,pickupCode == null ? item.getName() : pickupCode)
                        .setText(R.id.tv_express,item.getValue2())
                        .setVisible(R.id.cb_select,!item.isCompleted())
                        .setChecked(R.id.cb_select, item.isSelected());

                break;

            case 1:
                // 商品
                showMark(helper, ivMark, isFirstOfType(item, 1));

                final View rlChild = helper.getView(R.id.rl_child);
                // Rows without a spec name use Dimens.heightNoSpec and rows with one use
                // heightWithSpec; the name's gravity further down follows the same rule.
                ViewGroup.LayoutParams layoutParams = rlChild.getLayoutParams();
                layoutParams.height = TextUtils.isEmpty(item.getSpecName())
                        ? Dimens.heightNoSpec
                        : Dimens.heightWithSpec;
                rlChild.setLayoutParams(layoutParams);

                // When commodity_self is US, the name and spec are drawn in colorPrimary. The
                // price is value2 parsed as a double when present, otherwise price times quantity,
                // so 2.5 × 4 passes 10.0 to the rmb string. A value2 that is not a number throws
                // NumberFormatException.
                helper.setText(R.id.tv_spec, item.getSpecName())
                        .setTextColor(R.id.tv_name,ContextCompat.getColor(mContext,TextUtils.equals(item.getCommodity_self(), "US")
                                ? R.color.colorPrimary
                                : R.color.primaryTextColor))
                        .setTextColor(R.id.tv_spec,ContextCompat.getColor(mContext,TextUtils.equals(item.getCommodity_self(), "US")
                                ? R.color.colorPrimary
                                : R.color.light_gray_9))
                        .setGone(R.id.tv_spec, !TextUtils.isEmpty(item.getSpecName()))
                        .setText(R.id.tv_count, item.getValue1())
                        .setText(R.id.tv_price, mContext.getString(R.string.rmb, TextUtils.isEmpty(item.getValue2())
                                ? item.getPrice() * item.getQuantity()
                                : Double.parseDouble(item.getValue2())))
                        .setVisible(R.id.cb_select,!item.isCompleted())
                        .setChecked(R.id.cb_select, item.isSelected());
                TextView tvCommodityName = helper.getView(R.id.tv_name);
                Spanned commodityName;
                int imageLocal = item.isLocale()
                        ? R.drawable.cp_ico_localwarehouse
                        : R.drawable.cp_ico_outsidewarehouse;
                // Prefixes the name with a centre-aligned local or outside-warehouse icon and a 4
                // dp gap. This replaces the text on tv_name but keeps the colour set above.
                commodityName = new SpanUtils()
                        .appendImage(imageLocal,SpanUtils.ALIGN_CENTER)
                        .appendSpace(SizeUtils.dp2px(4))
                        .append(item.getName())
                        .create();
                tvCommodityName.setText(commodityName);
                tvCommodityName.setGravity(TextUtils.isEmpty(item.getSpecName())
                        ? Gravity.CENTER_VERTICAL
                        :Gravity.BOTTOM);
                break;

            case 2:
                // 标题
                helper.setText(R.id.tv_title, item.getTitle());
                break;
        }
    }

    /**
     * When first is true, the mark shows and the divider stays visible. Otherwise the mark turns
     * INVISIBLE, keeping its space, and the divider becomes GONE.
     */
    private static void showMark(BaseViewHolder helper, View ivMark, boolean first) {
        ivMark.setVisibility(first ? View.VISIBLE : View.INVISIBLE);
        helper.setGone(R.id.divider, first);
    }

    /**
     * Scans from the start for the first row of the given type and compares it to item by
     * reference, so each bind costs time in proportion to the list length. For [title, packA,
     * packB], packA counts as first and packB does not.
     */
    private boolean isFirstOfType(ChildOrder item, int type) {
        for (int i = 0; i < mData.size(); i++) {
            if (getMultiTypeDelegate().getDefItemViewType(mData, i) == type) {
                return mData.get(i) == item;
            }
        }
        return false;
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, ChildOrder item, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update does a full rebind.
        convert(helper, item);
    }

    /**
     * Returns null, not an empty list, when there is no data. Rows with a non-empty title are
     * skipped, so title rows never count as selected, even after setAllSelected marks them.
     */
    public List<ChildOrder> getSelectedOrders() {
        if (mData != null && mData.size() > 0) {
            List<ChildOrder> itemIndexes = new ArrayList<>(mData.size());
            for (int i = 0; i < mData.size(); i++) {
                ChildOrder childOrder = mData.get(i);
                if (TextUtils.isEmpty(childOrder.getTitle()) && childOrder.isSelected()) {
                    itemIndexes.add(childOrder);
                }
            }
            return itemIndexes;
        }
        return null;
    }

    public void toggleItemSelected(int position) {
        if (mData != null && mData.size() > 0) {
            if (position >= 0 && position < mData.size()) {
                // Positions out of range are ignored.
                ChildOrder childOrder = mData.get(position);
                childOrder.setSelected(!childOrder.isSelected());
                // The payload 1 sends the refresh through convertPayloads.
                notifyItemChanged(position, 1);
            }
        }
    }

    /**
     * Marks every row, title rows included, then redraws the whole list.
     */
    public void setAllSelected(boolean selected) {
        if (mData != null && mData.size() > 0) {
            // Does nothing on an empty list.
            for (ChildOrder childOrder : mData) {
                childOrder.setSelected(selected);
            }
            notifyDataSetChanged();
        }
    }
}
