/*
 * Parcelable recognition response holding a log id, a nullable list of WordsResult entries, and a
 * count stored separately from that list.
 */
package com.prilator.bgw.delivery.baidu.ocr

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Keep
@Parcelize
data class OCRModel(
        var log_id: Long = 0,
        var words_result: List<WordsResult>? = null,
        var words_result_num: Int = 0
) : Parcelable
