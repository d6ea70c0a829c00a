/*
 * Parcelable entry pairing a nullable Location with a nullable words string, both null by default.
 */
package com.prilator.bgw.delivery.baidu.ocr

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class WordsResult(
        var location: Location? = null,
        var words: String? = null
) : Parcelable
