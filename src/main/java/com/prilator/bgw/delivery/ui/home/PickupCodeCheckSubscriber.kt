/*
 * Handles a pickup code check response. It copies the check flag onto the given package, then
 * redraws that package in the activity's adapter at expressPosition.
 */
package com.prilator.bgw.delivery.ui.home

import observer.ApiObserver
import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.UserPackage

class PickupCodeCheckSubscriber(
    private val userPackage: UserPackage,
    private val activity: AddPackActivity
) : ApiObserver<PickupCode>(true) {
    override fun onNext(data: PickupCode) {
        super.onNext(data)
        userPackage.setCheckFlag(data.isCheckFlag)
        activity.mAdapter.setData(activity.expressPosition, userPackage)
    }
}
