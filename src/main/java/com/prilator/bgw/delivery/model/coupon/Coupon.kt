package com.prilator.bgw.delivery.model.coupon

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 优惠券实体类
 */

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class Coupon(
    var allCnt: Int = 0,
    var applyTypeText: String? = null,
    var couponId: String? = null,
    var couponValue: String? = null,
    var courierId: String? = null,
    var courierName: String? = null,
    var imgUrl: String? = null,
    var oldPrice: String? = null,
    var price: String? = null,
    var qrUrl: String? = null,
    var sendCnt: Int = 0,
    var shopId: String? = null,
    var shopName: String? = null,
    var title: String? = null,
    var useType: Int = 0,
    var useTypeText: String? = null
) : Parcelable
