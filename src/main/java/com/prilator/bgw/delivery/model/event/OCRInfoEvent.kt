/*
 * Carries one image's data as a parcelable, cloneable event: a key defaulting to a random UUID
 * plus ".jpg", label and price text, and mutable phone, express-number and file-path fields.
 */
package com.prilator.bgw.delivery.model.event

import android.os.Parcelable
import androidx.annotation.Keep
import java.lang.CloneNotSupportedException
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OCRInfoEvent(
    val key: String? = UUID.randomUUID().toString() + ".jpg",
    val labels: String? = "", //图片标签 010020
    val labelName: String? = "",
    val price: String? = "",
    var phone: String? = "", //号码
    var expressNo: String? = "", //快递单号
    var filePath: String = "" // 图片路径
) : Parcelable, Cloneable{
    /**
     * Returns a shallow copy from Object.clone, or this same instance if cloning throws.
     */
    public override fun clone(): OCRInfoEvent {
        var o: OCRInfoEvent? = null;
        try {
            o = super.clone() as OCRInfoEvent;
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace();
        }
        return o ?: this
    }
}
