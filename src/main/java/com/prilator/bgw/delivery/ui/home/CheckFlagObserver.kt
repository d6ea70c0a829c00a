/*
 * Handles a PickupCode response by copying its check flag into the package and redrawing that
 * package's row at the activity's express position in the pack adapter.
 */
package com.prilator.bgw.delivery.ui.home

import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.UserPackage
import observer.ApiObserver

class CheckFlagObserver(
    private val userPackage: UserPackage,
    private val activity: NLPdaAddPackActivity
) : ApiObserver<PickupCode>(true) {

    override fun onNext(data: PickupCode) {
        super.onNext(data)
        userPackage.isCheckFlag = data.isCheckFlag
        NLPdaAddPackActivity.getPackAdapter(activity)
            .setData(NLPdaAddPackActivity.getExpressPosition(activity), userPackage)
    }
}
