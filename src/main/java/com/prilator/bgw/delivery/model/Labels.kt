/*
 * Parcelable label that a FlowLayout can show, exposing its generated id and its name through
 * IFlowObject.
 */
package com.prilator.bgw.delivery.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import com.lambda.widget.FlowLayout
import com.lambda.widget.ViewIdGenerator
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class Labels (
        private var id: Int = -1,
        var code: String? = null,
        private var name: String? = null,
        var otherExpress: Boolean = false,
        var defaultPrice: String? = null
) :Parcelable,FlowLayout.IFlowObject{
    /**
     * Unparcelling and copy() both call the constructor, so each new object gets a different id,
     * and two labels with equal fields are never equal.
     */
    init {
        // the id passed in is always replaced by a freshly generated view id
        id = ViewIdGenerator.generateViewId()
    }

    override fun getId(): Int = id

    override fun getName(): String = name ?: ""

    fun setName(name: String?) {
        this.name = name
    }

}
