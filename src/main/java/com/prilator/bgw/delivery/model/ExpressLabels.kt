/*
 * Parcelable bundle of express and label lists, a string default package price of "1", and limit
 * settings.
 */
package com.prilator.bgw.delivery.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExpressLabels(
    var expressList: List<Express>? = null,
    var labelList: List<Labels>? = null,
    var defaultPckPrice: String? = "1",
    var isLimit: Boolean = false,
    var limitTime: Int = 0
) : Parcelable
