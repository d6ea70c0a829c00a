/*
 * Models a self-pickup cabinet as a Parcelable that can be passed between Android components and
 * shown in a BaseFlowLayout, where each item is labelled by its title.
 */
package com.prilator.bgw.delivery.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.lambda.widget.BaseFlowLayout

import kotlinx.parcelize.Parcelize

/**
 * 自提柜
 */
@Keep
@Parcelize
data class Cabinet(
    var createTime: String?,
    var sortNum: Int?,
    var takeId: String?,
    var title: String?
) : BaseFlowLayout.IFlowObject, Parcelable {
    /**
     * The tag is the title, so a cabinet without a title gives a null tag.
     */
    override fun getFlowTag(): String? {
        return title
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Cabinet

        if (createTime != other.createTime) return false
        if (sortNum != other.sortNum) return false
        if (takeId != other.takeId) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = createTime?.hashCode() ?: 0
        // A null sortNum adds 0, the same as sortNum 0; equals still tells them apart, which
        // hashing allows.
        result = 31 * result + (sortNum ?: 0)
        result = 31 * result + (takeId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
