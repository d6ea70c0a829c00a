package com.prilator.bgw.delivery.baidu.ocr

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Where a recognised line lies in the image, in pixels.
 */
@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class Location(
        var left: Int = 0,
        var top: Int = 0,
        var width: Int = 0,
        var height: Int = 0
) : Parcelable
