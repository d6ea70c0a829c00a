/*
 * Handles a pickup code response. It stores the check flag on the package and refreshes the
 * adapter row at selectedIndex. Only then does it reset selectedIndex to -1 and isPhoneRequested
 * to false.
 */
package com.prilator.bgw.delivery.ui.home

import observer.ApiObserver
import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.UserPackage

class PickupCodeResetSubscriber(
    private val userPackage: UserPackage,
    private val activity: AddPackActivity
) : ApiObserver<PickupCode>(true) {
    override fun onNext(data: PickupCode) {
        super.onNext(data)
        userPackage.setCheckFlag(data.isCheckFlag)
        activity.mAdapter.setData(activity.selectedIndex, userPackage)
        activity.selectedIndex = -1
        activity.isPhoneRequested = false
    }
}
