/*
 * One parcelable coupon-promotion record; every field has a default, so it can be built with no
 * arguments.
 */
package com.prilator.bgw.delivery.model.coupon

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class CouponPromotionDetail (
    var createTime: String? = null,//分享时间
    var status: Int = 0,//状态
    var statusText: String? = null,
    var userName: String? = null
) :Parcelable
