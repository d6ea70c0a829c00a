/*
 * Parcelable income record that pairs an amount kept as text, defaulting to "0.0", with an
 * optional order id.
 */
package com.prilator.bgw.delivery.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class IncomeItem(
    var draw: String = "0.0",
    var orderId: String? = null
) :Parcelable
