/*
 * Binds one Coupon per row: a cover image loaded with Glide, title, prices, coupon value and type,
 * and how much of the coupon stock has been handed out. That share is shown both as a percentage
 * and on a progress bar.
 */
package com.prilator.bgw.delivery.adapter.coupon

import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.coupon.Coupon
import java.text.NumberFormat

class CouponPromotionAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_promotion) {

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        // The placeholder drawable also serves as the error image, so a failed load looks the same
        // as one still loading.
        Glide.with(ivCover)
            .load(item.imgUrl)
            .placeholder(R.drawable.img_coupon_placeholder)
            .error(R.drawable.img_coupon_placeholder)
            .into(ivCover)
        // group_price is shown only when price is neither null nor empty.
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_origin_price, "原价为:${item.oldPrice}")
            .setText(R.id.tv_after_price, item.price)
            .setVisible(R.id.group_price, !item.price.isNullOrEmpty())
            .setText(R.id.tv_price, item.couponValue)
            .setText(R.id.tv_type_tip, item.applyTypeText)
            .setText(R.id.tv_progress_tip, "券已领${NumberFormat.getPercentInstance().format(item.sendCnt.toFloat()/item.allCnt)}")
        val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
        // Max is set before progress because ProgressBar clamps progress to the current max.
        progressBar.max = item.allCnt
        progressBar.progress = item.sendCnt
    }

}
