/*
 * Builds coupon-list and recommendation-list requests on CouponService, using the shop and
 * deliverer IDs kept in preferences and asking for 20 items per page. The first-page methods reset
 * the inherited page counter to 1. The next-page methods pre-increment that counter and attach an
 * adapter that steps it back. Both lists share the one counter, so interleaving their paging mixes
 * up positions. getRecommendList also publishes each emitted page info to couponPromotionInfo.
 */
package app.repository

import androidx.lifecycle.MutableLiveData

import app.keepalive.AppPrefs as PrefUtil

import app.network.ApiClient
import app.network.observer.ObserverAdapter
import app.network.transform.DataTransformer as DefaultTransformer
import app.service.CouponService

import com.prilator.bgw.delivery.model.coupon.Coupon
import com.prilator.bgw.delivery.model.coupon.CouponPromotionDetail
import com.prilator.bgw.delivery.model.coupon.CouponPromotionPageInfo

class CouponRepository : BaseRepository() {
    private val service = ApiClient.create(CouponService::class.java)

    val couponPromotionInfo = MutableLiveData<CouponPromotionPageInfo>()

    /**
     * keyword defaults to an empty string, but a caller's explicit null is forwarded unchanged.
     */
    fun getCouponList(keyword: String? = "") = run {
        page = 1
        service.getCouponList(
            PrefUtil.getString(PrefUtil.KEY_SHOP_ID), PrefUtil.getString("DELIVER_ID"), page, "20", keyword
        ).compose(DefaultTransformer())
    }


    /**
     * ++page asks for the page after the current one: after getCouponList has set page to 1, this
     * requests page 2 and leaves page at 2.
     */
    fun getNextCouponList(keyword: String? = "") = service.getCouponList(
        PrefUtil.getString(PrefUtil.KEY_SHOP_ID), PrefUtil.getString("DELIVER_ID"), ++page, "20", keyword
    ).compose(DefaultTransformer())
        .doOnNext(object : ObserverAdapter<Coupon>() {
            // Undoes the pre-increment, e.g. taking page from 2 back to 1, so that a repeated call
            // asks for the same page again.
            override fun onNext() {
                page--//回退页码
            }
        })

    fun getNextRecommendList(status: Int = 0) = service.getRecommendList(
        PrefUtil.getString("DELIVER_ID"), ++page, "20", status
    )
        .compose(DefaultTransformer())
        .doOnNext(object : ObserverAdapter<CouponPromotionDetail>() {
            override fun onNext() {
                page--//回退页码
            }
        })

    /**
     * Any page already reached by getNextRecommendList is discarded here by setting page back to
     * 1.
     */
    fun getRecommendList(status: Int = 0) = run {
        page = 1
        service.getRecommendList(PrefUtil.getString("DELIVER_ID"), page, "20", status)
            .compose(DefaultTransformer()).doOnNext {
                // Assigning LiveData.value is only allowed on the main thread, so emissions must
                // arrive here on it.
                couponPromotionInfo.value = it
            }
    }


}
