/*
 * A page of coupon-promotion records: BasePageInfo is typed with a list of CouponPromotionDetail,
 * and this class adds two integer counts, both zero by default.
 */
package com.prilator.bgw.delivery.model.coupon

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import com.prilator.bgw.delivery.retrofit.BasePageInfo
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class CouponPromotionPageInfo(
    var noUseCnt: Int = 0,
    var successCnt: Int = 0
): BasePageInfo<List<CouponPromotionDetail>>(), Parcelable
