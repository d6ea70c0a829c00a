/*
 * Shows an order's child orders grouped into titled sections. Header rows get an icon chosen by
 * title, and item rows show a cover image, a name and spec line, a count and a price. Commodity
 * children load their own cover, get a warehouse icon and compute their price. Other child orders
 * use a fixed bag picture, and their price text may come straight from value2.
 */
package com.prilator.bgw.delivery.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.ChildOrder;

import com.bumptech.glide.Glide;

public class OrderDetailAdapter extends BaseSectionQuickAdapter<ChildOrder.ChildOrderSection, BaseViewHolder> {
    public OrderDetailAdapter() {
        // Item rows use item_order_detail, header rows use item_order_detail_title, and the list
        // starts empty.
        super(R.layout.item_order_detail, R.layout.item_order_detail_title, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ChildOrder.ChildOrderSection item) {
        ChildOrder childOrder = item.t;
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Commodity children load their own cover with a default goods placeholder on a light
        // background. All other children show the fixed bag image with the background cleared, so
        // a recycled row keeps no grey background.
        if (TextUtils.equals(childOrder.getOrderType(), "TYPE_COMMODITY")) {
            // 商品加载图片
            Glide.with(mContext)
                    .load(childOrder.getCover())
                    .placeholder(R.drawable.img_goodsdefault)
                    .error(R.drawable.img_goodsdefault)
                    .into(ivCover);

            ivCover.setBackgroundResource(R.color.light_gray_f2);
        } else {
            ivCover.setBackgroundResource(0);
            Glide.with(mContext)
                    .load(R.drawable.img_bag_defaultpic)
                    .into(ivCover);
        }

        // The bracketed shop name shows only on the first child of each shop. The count text is
        // value1 when present, otherwise it is built from quantity and unit price.
        helper.setGone(R.id.tv_shop_name, childOrder.isFirstInShop())
                .setText(R.id.tv_shop_name, mContext.getString(R.string.bracket, childOrder.getShopName()))
                .setText(R.id.tv_name_spec, buildNameAndSpec(childOrder))
                .setText(R.id.tv_count, TextUtils.isEmpty(childOrder.getValue1())
                        ? mContext.getString(R.string.xcount, childOrder.getQuantity(), childOrder.getPrice())
                        : childOrder.getValue1());

        if (TextUtils.equals(childOrder.getOrderType(), "TYPE_COMMODITY")) {
            // For a commodity, a non-empty value2 is parsed as the total price. Otherwise the
            // total is unit price times quantity, so price 2.5 and quantity 3 give 7.5.
            double totalPrice = TextUtils.isEmpty(childOrder.getValue2())
                    ? childOrder.getPrice() * childOrder.getQuantity()
                    : Double.parseDouble(childOrder.getValue2());
            helper.setText(R.id.tv_price, mContext.getString(R.string.rmb, totalPrice));
        } else {
            if (TextUtils.isEmpty(childOrder.getValue2())) {
                helper.setText(R.id.tv_price, mContext.getString(R.string.rmb, childOrder.getPrice() * childOrder.getQuantity()));
            } else {
                // A digits-only value2 such as "12" is formatted as a money amount. Anything else,
                // such as "12.5" with its dot, is shown as is.
                if (TextUtils.isDigitsOnly(childOrder.getValue2())) {
                    helper.setText(R.id.tv_price, mContext.getString(R.string.rmb, Double.parseDouble(childOrder.getValue2())));
                } else {
                    helper.setText(R.id.tv_price, childOrder.getValue2());
                }
            }
        }

    }

    @Override
    public void convertHead(BaseViewHolder helper, ChildOrder.ChildOrderSection item) {
        TextView textView = helper.getView(R.id.tv_title);
        // The header icon is chosen by comparing the title with three string resources. Other
        // titles leave the title's drawables unchanged.
        if (TextUtils.equals(item.header, mContext.getString(R.string.pack))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_oder_bag, 0, 0, 0);
        } else if (TextUtils.equals(item.header, mContext.getString(R.string.local_rep_commodity))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_oder_good, 0, 0, 0);
        } else if (TextUtils.equals(item.header, mContext.getString(R.string.remote_rep_commodity))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_oder_outwarehouse, 0, 0, 0);
        }
        helper.setText(R.id.tv_title, item.header);
    }

    public final SpannableStringBuilder buildNameAndSpec(ChildOrder item) {
        SpanUtils utils = new SpanUtils();
        if (TextUtils.equals(item.getOrderType(), "TYPE_COMMODITY")) {
            // Only commodities get a leading icon, and it differs for local and outside warehouse
            // stock.
            utils.appendImage(item.isLocale() ? R.drawable.cp_ico_localwarehouse : R.drawable.cp_ico_outsidewarehouse, SpanUtils.ALIGN_CENTER);
        }
        // The name is set in 14sp black after a 4dp gap. The spec, if any, goes on its own line in
        // 12sp grey.
        utils.appendSpace(SizeUtils.dp2px(4))
                .append(item.getName())
                .setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.black));
        if (!TextUtils.isEmpty(item.getSpecName())) {
            utils.append("\r\n")
                    .append(item.getSpecName())
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.light_gray_9));
        }
        return utils.create();
    }
}
