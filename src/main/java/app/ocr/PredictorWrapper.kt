/*
 * Wraps an on-device express-receipt recognizer: license and model setup, then phone-number
 * prediction from NV21 frames or from bitmaps. predictAsync checks a frame and hands it to
 * TaskExecutor, which calls predictNv21. With KEY_QUALITY_CONTROL on, predictNv21 keeps candidates
 * in the shared retryCount and ocrResults across frames. It reports a number once the recognizer
 * counts enough clear frames or three attempts pass, then calls reset. predictBitmap runs one
 * synchronous prediction.
 */
package app.ocr

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect

import app.keepalive.AppPrefs
import app.keepalive.TaskExecutor

import com.baidu.vis.ocrexpressreceipt.ExpressReceiptResult
import com.baidu.vis.ocrexpressreceipt.Predictor
import com.baidu.vis.ocrexpressreceipt.Response
import com.baidu.vis.ocrexpressreceipt.SDKExceptions
import com.baidu.vis.unified.license.AndroidLicenser
import com.prilator.bgw.delivery.baidu.ocr.OCRResult

import logging.Logger

import java.util.concurrent.locks.ReentrantLock

object PredictorWrapper {
    const val TAG = "PredictorWrapper"
    /**
     * Counts attempts since the last reset and never goes above 3.
     */
    var retryCount = 0
    var pendingResponses = ArrayList<Response>()
    var lastScore :Double = 0.toDouble()
    /**
     * Holds the candidates gathered in quality-control mode until reset empties them.
     */
    val ocrResults = ArrayList<OCRResult>()
    /**
     * Taken with tryLock, so a frame that arrives during a running prediction is skipped rather
     * than queued.
     */
    val predictLock = ReentrantLock()
    fun predictNv21(
        nv21: ByteArray?,
        width: Int,
        height: Int,
        context: Context?,
        orientation: Predictor.UIImageOrientation?,
        listener: OnPredictListener?
    ) {
        var result: ExpressReceiptResult? = null
        try {
            if ( predictLock.tryLock() ) {
                println("${TAG}" + "" + Thread.currentThread().name + "")
                result = Predictor.getInstance().predictWithNV21(
                    context, nv21, width, height,
                    orientation,
                    AppPrefs.getBoolean("KEY_QUALITY_CONTROL")
                )
                if (result != null && listener != null) {
                    // Stays empty when no number is found, so the listener then gets "" as the
                    // phone.
                    var resultNum :String? = ""
                    if (result.phoneNumbers1.size > 0) {

                        if(AppPrefs.getBoolean("KEY_QUALITY_CONTROL") ) {
                            if( retryCount < 3 ) retryCount++
                            ocrResults.add(OCRResult(result.phoneNumbers1.get(0).result, ExpressReceiptResult.quality_score))
                            // Once the static count of clear frames reaches 3, this frame's number
                            // is accepted at once and earlier candidates are discarded.
                            if(ExpressReceiptResult.high_clear_num >= 3 ){
                                reset()
                                resultNum = result.phoneNumbers1.get(0).result
                            }
                            else if(retryCount >= 3) {
                                // compareScore orders by ascending score, so this picks the
                                // highest-scoring candidate. On a tie, the earliest candidate is
                                // kept.
                                val maxResult = ocrResults.maxWithOrNull(Comparator { o1, o2 ->
                                    compareScore(o1,o2)
                                })
                                Logger.log("","$maxResult")
                                reset()
                                resultNum = maxResult?.data
                            }else {
                                // No decision yet, so the listener still gets an empty phone for
                                // this frame.
                                resultNum = ""
                            }
                        }
                        else {
                            resultNum = result.phoneNumbers1.get(0).result
                        }
                        Logger.log("",result.phoneNumbers1.get(0).result,resultNum,ExpressReceiptResult.quality_score,ExpressReceiptResult.high_clear_num)
                    }
                    // The express number is always passed as "". The listener runs on the
                    // predicting thread.
                    listener.onResult(resultNum?:"","")
                }
            }else{
                println("${TAG}" + "" + Thread.currentThread().name + "")
            }
        } catch (e: SDKExceptions.IlleagleLicense) {
            e.printStackTrace()
        } catch (e: SDKExceptions.NotInit) {
            e.printStackTrace()
        } catch (e: SDKExceptions.NV21BytesLengthNotMatch) {
            e.printStackTrace()
        } finally {
            // Released on every path, so a frame the recognizer throws on does not stop later ones.
            if (predictLock.isHeldByCurrentThread) predictLock.unlock()
        }
    }

    fun reset() {
        retryCount = 0
        ocrResults.clear()
    }
    fun compareScore(result: OCRResult,other: OCRResult) : Int {
        return result.score.compareTo(other.score)
    }

    fun initLicense(activity: Activity?): Boolean {

        // 首先获取算法集合ID , 根据ID调用然后授权操作
        val businessID = Predictor.getAlgorithmId()
        // A non-SUCCESS code logs the SDK's message for this algorithm ID and returns false.
        val error = AndroidLicenser.getInstance().authFromFile(activity, "", "", true, businessID)
        if (error != AndroidLicenser.ErrorCode.SUCCESS) {
            Logger.debug("ErrorMsg :%s", AndroidLicenser.getInstance().getErrorMsg(businessID))
            return false
        }
        Logger.debug("")
        return true
    }

    fun initModel(activity: Activity?): Boolean {
        var achived = false
        try {
            //禁用条码扫描
            Predictor.getInstance().disableUsingBarcode()

            Predictor.getInstance().setmBytesType(1)
            //强制刷新模型
            Predictor.getInstance().isReWriteIfExist(true)
            // Loads models from the named assets folder. Any nonzero status counts as failure and
            // is logged.
            val status = Predictor.getInstance()
                .initModelFromAssets(activity, "ocrexpressreceipt_models", 2)
            if (status != 0) {
                Logger.log("initModel error : %s", status)
            } else {
                Logger.debug("模型初始化成功")
                achived = true
            }
        } catch (e: Exception) {
            Logger.log("initModel error : %s", "")
            e.printStackTrace()
        }
        return achived
    }


    fun predictBitmap(context: Context?, croppedImage: Bitmap?): String {
        if (croppedImage == null) {
            return ""
        }
        try {
            // Predicts over the whole bitmap, because the rect spans its full width and height.
            val r = Predictor.getInstance().predict(context,
                croppedImage,
                Rect(0, 0, croppedImage.width, croppedImage.height), 0, true)
            if (r == null) {
                return ""
            } else if (r.phoneNumbers1.size > 0) {
                var logStr = ""
                logStr = ("" + r.phoneNumbers1.get(0).result + " " +
                        "").trimIndent()
                r.phoneNumbers1.stream().forEach { response ->
                    logResponse(
                        response
                    )
                }
                Logger.log("PredictorWrapper result%s", logStr)
                return r.phoneNumbers1.get(0).result
            }
        } catch (e: SDKExceptions.IlleagleLicense) {
            e.printStackTrace()
        } catch (e: SDKExceptions.NotInit) {
            e.printStackTrace()
        }
        return ""
    }

    fun logResponse(response: Response) {
        Logger.log("response:%s",response.toString())
    }



    /**
     * Recognises an NV21 frame on a background task.
     *
     * @param nv21
     * @param width
     * @param height
     * @param croppedRect
     */
    fun predictAsync(
        context: Context?,
        nv21: ByteArray?,
        width: Int,
        height: Int,
        orientation: Predictor.UIImageOrientation?,
        croppedRect: Rect? = null,
        listener: OnPredictListener?
    ) {
        // Invalid frames are only logged, and the listener is not called for them.
        if (nv21 != null && width > 0 && height > 0) {
            // The same array is read later on another thread, so overwriting it meanwhile changes
            // what is recognised.
            TaskExecutor.execute {
                predictNv21(nv21, width, height, context,orientation,listener)
            }
        } else {
            Logger.debug("Error:nv21 data is null")
        }
    }

    /**
     * As a fun interface, it can be supplied as a lambda that takes the phone and the express
     * number.
     */
    fun interface OnPredictListener {
        /**
         * Called with the recognised receiver phone and express number.
         */
        fun onResult(receiverPhone: String?,expressNo:String?)
    }
}
