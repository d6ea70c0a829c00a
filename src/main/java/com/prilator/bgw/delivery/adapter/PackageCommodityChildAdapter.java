/*
 * Binds a list of child orders in which each entry is one of three row kinds (a package row, a
 * commodity row or a section title), chosen from its order-type string. The constructor installs
 * the type mapping and layouts. setShowCover swaps the package layout and changes how convert
 * fills package and commodity rows, so the layout and the binding both follow the one showCover
 * flag. convert dispatches on the view type. Package rows without covers go through buildNameSpan,
 * which also colours the label-price text. Commodity rows take their found-state colours from
 * nameColor and specColor.
 */
package com.prilator.bgw.delivery.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.ChildOrder;

import java.util.List;
import java.util.Locale;

public class PackageCommodityChildAdapter extends BaseQuickAdapter<ChildOrder, BaseViewHolder> {

    /**
     * Selects the cover layout for package rows and turns on cover images for commodity rows;
     * change it through setShowCover so the layout registration follows the flag.
     */
    public boolean showCover = false;
    public PackageCommodityChildAdapter() {
        this(null);
    }
    public PackageCommodityChildAdapter(List<ChildOrder> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<ChildOrder>() {
            @Override
            public int getItemType(ChildOrder entity) {
                // Mapping: TYPE_PACKAGE → 0, TYPE_COMMODITY → 1, ORDER_TITLE_TYPE → 2.
                // TextUtils.equals accepts null, so a null or unknown type string falls back to 1
                // and renders as a commodity row.
                if (TextUtils.equals(entity.getOrderType(), "TYPE_PACKAGE")) {
                    return 0;
                } else if (TextUtils.equals(entity.getOrderType(), "TYPE_COMMODITY")) {
                    return 1;
                }else if (TextUtils.equals(entity.getOrderType(), "ORDER_TITLE_TYPE")) {
                    return 2;
                }
                return 1;
            }
        });
        // This runs inside the constructor, where showCover still holds its initial false, so type
        // 0 starts with the plain package layout until setShowCover registers the types again.
        this.getMultiTypeDelegate()
                .registerItemType(0, showCover ? R.layout.item_pack_history_order_with_cover : R.layout.item_pack_history_order)
                .registerItemType(2, R.layout.item_child_order_title)
                .registerItemType(1, R.layout.item_commodity_history_order);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ChildOrder childOrder) {
        final int itemViewType = viewHolder.getItemViewType();
        switch (itemViewType) {
            case 0:
                // With covers, the price is formatted with one decimal under Locale.CHINA, e.g.
                // 12.34 → "¥12.3". The name is set unstyled and no click listener is added.
                if(showCover) {
                    viewHolder.setText(R.id.tv_pickup_code, childOrder.getName())
                            .setText(R.id.tv_count, childOrder.getValue1())
                            .setText(R.id.tv_price, String.format(Locale.CHINA, "¥%1$.1f", childOrder.getPrice()))
                            .setText(R.id.tv_express, childOrder.getValue2());
                }else {
                    // Without covers, a null span (no full-width colon in the name) falls back to
                    // the plain name. Clicks on ll_pickup_code reach the adapter's child-click
                    // listener.
                    CharSequence nameSpan = buildNameSpan(viewHolder, childOrder);

                    viewHolder.setText(R.id.tv_pickup_code, nameSpan != null ? nameSpan : childOrder.getName())
                            .setText(R.id.tv_label_price, childOrder.getLabelPrice())
                            .setText(R.id.tv_date, childOrder.getPackagekDate())
                            .setText(R.id.tv_express, childOrder.getValue2())
                            .addOnClickListener(R.id.ll_pickup_code)
                    ;
                }
                break;
            case 1:
                ImageView iv_cover = viewHolder.getView(R.id.iv_cover);
                // The cover view is hidden when covers are off. When they are on, Glide loads
                // getCover() and shows the default goods image while loading and on error.
                iv_cover.setVisibility(showCover ? View.VISIBLE : View.GONE);
                if(showCover) {
                    Glide.with(iv_cover)
                            .load(childOrder.getCover())
                            .placeholder(R.drawable.img_goodsdefault)
                            .error(R.drawable.img_goodsdefault)
                            .into(iv_cover);
                }else {
                    viewHolder.addOnClickListener(R.id.ll_com);
                }
                // Found items switch name and spec to color2. setGone shows tv_spec only when the
                // spec name is non-empty. A non-empty value2 goes through Double.parseDouble, so
                // it has to be numeric text. Example: price 2.5, quantity 4 and an empty value2
                // give 10.0 in the rmb string.
                viewHolder.setText(R.id.tv_name, childOrder.getName())
                        .setText(R.id.tv_spec, childOrder.getSpecName())
                        .setTextColor(R.id.tv_name, nameColor(childOrder.isFind()))
                        .setTextColor(R.id.tv_spec, specColor(childOrder.isFind()))
                        .setGone(R.id.tv_spec, !TextUtils.isEmpty(childOrder.getSpecName()))
                        .setText(R.id.tv_count, childOrder.getValue1())
                        // An empty value2 shows price × quantity, as in OrderDetailAdapter.
                        .setText(R.id.tv_price, mContext.getString(R.string.rmb, TextUtils.isEmpty(childOrder.getValue2())
                                ? childOrder.getPrice() * childOrder.getQuantity()
                                : Double.parseDouble(childOrder.getValue2())))
                ;
                break;
            case 2:
                // Title rows only fill tv_title.
                viewHolder.setText(R.id.tv_title, childOrder.getTitle());
                break;
        }

    }

    /**
     * Found items use color2 for both name and spec. Otherwise the name uses primaryTextColor and
     * the spec uses light_gray_9.
     */
    public final int nameColor(boolean isFind) {
        return ContextCompat.getColor(mContext, isFind ? R.color.color2 : R.color.primaryTextColor);
    }

    public final int specColor(boolean isFind) {
        return ContextCompat.getColor(mContext, isFind ? R.color.color2 : R.color.light_gray_9);
    }

    /**
     * Splits the name on the full-width colon and rebuilds it as: the first part at 14sp in the
     * name colour, an ASCII colon, then the second part at 17sp bold in the label colour. For
     * example, "A：12-3" becomes A:12-3 with 12-3 emphasised. Parts after the second are dropped.
     * Without a full-width colon the result is null.
     */
    @Nullable
    public final SpannableStringBuilder buildNameSpan(BaseViewHolder viewHolder, ChildOrder childOrder) {
        String s = childOrder.getName();
        String[] split = s.split("：");
        int label_color, name_color;
        if(childOrder.isFind()) {
            name_color = ContextCompat.getColor(mContext, R.color.color2);
            label_color = name_color;
        }else {
            name_color = ContextCompat.getColor(mContext, R.color.primaryTextColor);
            label_color = ContextCompat.getColor(mContext, R.color.colorPrimary);
        }
        SpannableStringBuilder builder = null;
        if (split.length >= 2) {
            builder = new SpanUtils()
                    .append(split[0]).setForegroundColor(name_color).setFontSize(14, true)
                    .append(":").setForegroundColor(name_color)
                    .append(split[1]).setFontSize(17, true).setBold()
                    .setForegroundColor(label_color)
                    .create();
        }
        // This line runs even when the result is null, so tv_label_price always gets the label
        // colour for the item's found state.
        viewHolder.setTextColor(R.id.tv_label_price, label_color);
        return builder;
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, ChildOrder item, @NonNull List<Object> payloads) {
        // Payloads are ignored; every partial update redoes the full convert.
        convert(helper, item);
    }

    public void setShowCover(boolean showCover) {
        this.showCover = showCover;
        // Re-registers all three types so that type 0 maps to the layout matching the new flag;
        // the layout map is read when view holders are created.
        this.getMultiTypeDelegate()
                .registerItemType(0, showCover ? R.layout.item_pack_history_order_with_cover : R.layout.item_pack_history_order)
                .registerItemType(2, R.layout.item_child_order_title)
                .registerItemType(1, R.layout.item_commodity_history_order);
    }
}
