/*
 * Binds one CouponPromotionDetail per row, showing user name, date and status text. Rows alternate
 * backgrounds, and the status color depends on the status code.
 */
package com.prilator.bgw.delivery.adapter.coupon

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.coupon.CouponPromotionDetail

class CouponPromotionDetailAdapter : BaseQuickAdapter<CouponPromotionDetail, BaseViewHolder>(R.layout.item_coupon_promotion_detail) {

    override fun convert(holder: BaseViewHolder, item: CouponPromotionDetail) {
        // Even positions (0, 2, …) are white and odd ones use color_fafafa_white.
        holder.setBackgroundColor(R.id.ll_root, ContextCompat.getColor( mContext, if (holder.absoluteAdapterPosition % 2 == 0) R.color.white else R.color.color_fafafa_white ))
        holder.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_date, item.createTime)
            .setText(R.id.tv_status, item.statusText)
            .setTextColor(R.id.tv_status, if(item.status == 0) ContextCompat.getColor( mContext, R.color.thirdTextColor) else ContextCompat.getColor(mContext, R.color.color_5c1_green))
    }

}
