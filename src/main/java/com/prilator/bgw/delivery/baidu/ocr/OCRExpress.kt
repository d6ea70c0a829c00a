/*
 * Mutable parcelable record of five fields; each defaults to null or zero, so a no-argument
 * instance exists.
 */
package com.prilator.bgw.delivery.baidu.ocr

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class OCRExpress(
        var comCode: String? = null,
        var id: String? = null,
        var noCount: Int = 0,
        var noPre: String? = null,
        var startTime: String? = null
) : Parcelable
