/*
 * Parcelable record of a pack's id, name, phone number, express name and serial number, which also
 * serves as a flow-layout item tagged by its serial number.
 */
package com.prilator.bgw.delivery.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.lambda.widget.BaseFlowLayout
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TallyingPack(
    var id: String? = "",
    var name: String? = "",
    var phoneNum: String? = "",
    var expressName: String? = "",
    var serialNum: String? = ""
) : Parcelable, BaseFlowLayout.IFlowObject {
    override fun getFlowTag(): String {
        // A null serial number gives an empty tag, so the tag is never null.
        return serialNum ?: ""
    }

}
