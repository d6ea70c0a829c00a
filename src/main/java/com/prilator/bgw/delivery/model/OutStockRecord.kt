/*
 * Holds one outbound record's date, time, id, name, phone number and serial number as nullable
 * strings, defaulting to null, and travels between Android components as a Parcelable.
 */
package com.prilator.bgw.delivery.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OutStockRecord(
    var dateStr: String? = null,
    var id: String? = null,
    var name: String? = null,
    var phoneNum: String? = null,
    var serialNum: String? = null,
    var timeStr: String? = null
) : Parcelable
