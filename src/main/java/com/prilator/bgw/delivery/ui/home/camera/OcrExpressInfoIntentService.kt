/*
 * Runs OCR on a saved photo to obtain a phone number and an express number, then broadcasts them.
 * startOcr packs an OCRInfoEvent into an intent, and onHandleIntent, on the IntentService worker
 * thread, passes it to recognizeImage. That method sends the image file to the Baidu OCR number
 * recogniser. RecognizeCallback takes the reply, reads the phone from it, decodes the express
 * number from the same image, deletes the file and posts the filled event on the default EventBus.
 * On failure it shows toasts and still deletes the file.
 */
package com.prilator.bgw.delivery.ui.home.camera

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.blankj.utilcode.util.ToastUtils
import com.prilator.bgw.delivery.model.event.OCRInfoEvent
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import logging.Logger
import app.ocr.OcrResultParser
import scan.ExpressNoDecoder
import app.keepalive.extractJsonValue

class OcrExpressInfoIntentService : IntentService("OcrExpressInfoIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        // Only ACTION_OCR is handled; other actions and a null intent do nothing.
        when (intent?.action) {
            ACTION_OCR -> {
                val param1 = intent.getParcelableExtra<OCRInfoEvent>(EXTRA_OCR_INFO)
                handleOcr(param1)
            }
        }
    }

    private fun handleOcr(picPath: OCRInfoEvent?) {
        Logger.log("handleActionOcr")

        // A missing extra is dropped silently, with no OCR call and no event.
        if (picPath != null) {
            recognizeImage(picPath)
        }
    }

    private fun recognizeImage(ocrInfo: OCRInfoEvent) {
        try {
            // 创建请求参数
            val param = OcrRequestParams()

            // 设置最少需要的参数：发送本地图片文件或本地文件的二进制数组
            // 使用 Java.io.File 读取本地文件
            val file = File(ocrInfo.filePath)
            param.imageFile = file

            // 调用接口
            Logger.log("调用百度识别")
            // The callback keeps the event, service and request so it can fill the event and
            // delete params.imageFile when the reply comes; an exception here is only printed,
            // leaving no event and the file in place.
            OCR.getInstance(this).recognizeNumbers(param, RecognizeCallback(ocrInfo, this, param))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private class RecognizeCallback(
        private val event: OCRInfoEvent,
        private val service: OcrExpressInfoIntentService,
        private val params: OcrRequestParams
    ) : OnResultListener<OcrResponseResult> {

        /**
         * Called on both the success and failure paths so the photo does not outlive recognition;
         * only IOException is caught.
         */
        private fun deleteImageFile() {
            try {
                if (params.imageFile != null && params.imageFile.exists()) {
                    params.imageFile.delete()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        override fun onResult(result: OcrResponseResult) {
            // 调用成功，返回OcrResponseResult对象
            // 识别成功回调
            OcrResultParser.parseOcrResult(result.jsonRes) { (_, phone) ->
                Logger.log("百度识别返回")

                var expressNo = ExpressNoDecoder.getInstance().decode(event.filePath)
                // The image is read above, so it is deleted only now.
                deleteImageFile()
                Logger.log("expressNo:$expressNo")
                Logger.log("百度识别结果：" + result.jsonRes)
                event.phone = phone
                // An express number is accepted only at 8 to 25 characters, e.g. 12 passes and 30
                // does not; otherwise expressNo keeps its incoming value while phone is still
                // replaced.
                if (expressNo != null && expressNo.isNotEmpty() && expressNo.length >= 8 && expressNo.length <= 25)
                    event.expressNo = expressNo.extractJsonValue()
                EventBus.getDefault().post(event)
            }
        }

        /**
         * This path posts no event, so EventBus subscribers receive nothing for this image.
         */
        override fun onError(error: OCRError) {
            // 调用失败，返回OCRError对象
            ToastUtils.showLong("识别错误")
            deleteImageFile()
            // The second toast shows the SDK message only when it is non-empty.
            if (!TextUtils.isEmpty(error.message)) {
                Toasty.error(service, error.message!!).show()
            }
        }
    }

    companion object {
        private const val ACTION_OCR = "com.prilator.bgw.delivery.ui.home.camera.action.OCR"

        private const val EXTRA_OCR_INFO = "com.prilator.bgw.delivery.ui.home.camera.extra.OCR_INFO"

        /**
         * Starts this service to perform action OCR with the given parameters. If
         * the service is already performing a task this action will be queued.
         *
         * @see IntentService
         */
        @JvmStatic
        fun startOcr(context: Context, ocrInfo: OCRInfoEvent) {
            // The event travels as a Parcelable extra; startService queues the intent, so images
            // are processed one at a time.
            val intent = Intent(context, OcrExpressInfoIntentService::class.java).apply {
                action = ACTION_OCR
                putExtra(EXTRA_OCR_INFO, ocrInfo)
            }
            context.startService(intent)
        }
    }
}
