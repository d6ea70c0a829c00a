/*
 * Copies the PickupCode check flag into the package and redraws the row at the activity's phone
 * position, then clears that position and marks the phone unrecognized.
 */
package com.prilator.bgw.delivery.ui.home

import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.UserPackage
import observer.ApiObserver

class ResetCheckObserver(
    private val userPackage: UserPackage,
    private val activity: NLPdaAddPackActivity
) : ApiObserver<PickupCode>(true) {

    override fun onNext(data: PickupCode) {
        super.onNext(data)
        userPackage.isCheckFlag = data.isCheckFlag
        NLPdaAddPackActivity.getPackAdapter(activity)
            .setData(NLPdaAddPackActivity.getPhonePosition(activity), userPackage)
        // Must come after setData, which reads the phone position that is cleared here.
        NLPdaAddPackActivity.setPhonePosition(activity, -1)
        NLPdaAddPackActivity.setPhoneRecognized(activity, false)
    }
}
