/*
 * Copies the PickupCode check flag into the package's checkFlag property, then puts that package
 * back into the adapter at the activity's express position so the row shows it.
 */
package com.prilator.bgw.delivery.ui.home

import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.UserPackage
import observer.ApiObserver

class CheckFlagObserverAlt(
    private val userPackage: UserPackage,
    private val activity: NLPdaAddPackActivity
) : ApiObserver<PickupCode>(true) {

    override fun onNext(data: PickupCode) {
        super.onNext(data)
        userPackage.checkFlag = data.isCheckFlag
        NLPdaAddPackActivity.getPackAdapter(activity)
            .setData(NLPdaAddPackActivity.getExpressPosition(activity), userPackage)
    }
}
