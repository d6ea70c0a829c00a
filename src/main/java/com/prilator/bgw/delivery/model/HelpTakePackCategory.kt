/*
 * Parcelable pack category that adapts its own fields to the SelectableCategory contract. cover,
 * categoryName and clickCover read coverImage, takeCabinetName and clickCoverImage. The hot and
 * selected flags are private and reachable only through the overridden functions.
 */
package com.prilator.bgw.delivery.model

import android.os.Parcelable
import androidx.annotation.Keep
import category.SelectableCategory
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HelpTakePackCategory(
    var clickCoverImage: String?,
    var coverImage: String?,
    var packPrice: Double,
    var takeCabinetId: String?,
    var takeCabinetName: String?,
    var takeData: List<Cabinet>?,
    private var isHot: Boolean = false,
    private var isSelected: Boolean = false
) : SelectableCategory,Parcelable{
    override val cover: String?
        get() = coverImage
    override val categoryName: String?
        get() = takeCabinetName
    override val clickCover: String?
        get() = clickCoverImage

    override fun isHot(): Boolean = isHot

    override fun isSelected(): Boolean = isSelected

    /**
     * Changes the flag in place, and because it is a constructor property, parcelling carries it
     * along.
     */
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
