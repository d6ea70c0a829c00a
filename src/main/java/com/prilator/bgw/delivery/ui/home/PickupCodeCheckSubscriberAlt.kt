/*
 * When the pickup code check returns, the response's check flag is stored on the package, and the
 * adapter row at the activity's expressPosition is refreshed with it.
 */
package com.prilator.bgw.delivery.ui.home

import observer.ApiObserver
import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.UserPackage

class PickupCodeCheckSubscriberAlt(
    private val userPackage: UserPackage,
    private val activity: AddPackActivity
) : ApiObserver<PickupCode>(true) {
    override fun onNext(data: PickupCode) {
        super.onNext(data)
        userPackage.setCheckFlag(data.isCheckFlag)
        activity.mAdapter.setData(activity.expressPosition, userPackage)
    }
}
