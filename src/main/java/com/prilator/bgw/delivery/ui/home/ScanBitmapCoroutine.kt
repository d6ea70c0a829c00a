/*
 * When scan data is present, the scanner turns the bundle, corner points and original image into a
 * bitmap and saves it. PredictorWrapper then predicts text from that bitmap, and the result is put
 * into the header's etSixth field on the UI thread.
 */
package com.prilator.bgw.delivery.ui.home

import android.os.Bundle
import app.ocr.PredictorWrapper
import com.lambda.newlandpda.NLPDAScanner

suspend fun scanBitmapCoroutine(
    data1: Bundle?,
    activity: NLPdaAddPackActivity,
    cornerPts: String,
    orgImage: ByteArray
) {
    // A null bundle does nothing: nothing is saved, predicted or shown.
    if (data1 != null) {
        val bitmap1 = NLPdaAddPackActivity.getScanner(activity).drawCornersAndRotate(data1, cornerPts, orgImage)
        NLPdaAddPackActivity.getScanner(activity).saveImage(bitmap1, false)
        val resultStr = PredictorWrapper.predictBitmap(activity, bitmap1)
        activity.runOnUiThread {
            NLPdaAddPackActivity.getHeaderBinding(activity).etSixth.apply {
                setText("")
                setText(resultStr)
            }

        }

    }
}
