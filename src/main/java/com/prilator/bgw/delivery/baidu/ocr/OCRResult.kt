/*
 * Immutable pairing of nullable text with a float score; not Parcelable.
 */
package com.prilator.bgw.delivery.baidu.ocr

import androidx.annotation.Keep

@Keep
data class OCRResult(
        val data: String?,
        val score: Float
)
