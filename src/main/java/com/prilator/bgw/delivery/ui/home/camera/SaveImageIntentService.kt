/*
 * Saves the cropped, rotated region of a camera image to disk and then starts OCR on it. A caller
 * stores a PendingImage in IMAGE_SET under the event's key and calls enqueue. The service looks
 * that key up on its worker thread, decodes only cropRect from the encoded bytes, rotates it, and
 * writes it to imagePath. It then records the path on the event and hands the event to
 * OcrExpressInfoIntentService. The entry is removed once processed, so the map must be filled
 * before enqueue.
 */
package com.prilator.bgw.delivery.ui.home.camera

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Rect

import com.blankj.utilcode.util.ImageUtils
import com.prilator.bgw.delivery.model.event.OCRInfoEvent

import logging.Logger

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * onHandleIntent ignores intents whose action is not this one.
 */
private const val ACTION_SAVE_IMAGE = "com.prilator.bgw.delivery.ui.home.camera.action.SAVE_IMAGE"
private const val EXTRA_IMAGE_INFO = "com.prilator.bgw.delivery.ui.home.camera.extra.IMAGE_INFO"

class SaveImageIntentService : IntentService("SaveImageIntentService") {

    /**
     * IntentService runs this on one worker thread, handling queued intents one at a time.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent?.action == ACTION_SAVE_IMAGE) {
            val info = intent.getParcelableExtra<OCRInfoEvent>(EXTRA_IMAGE_INFO)
            saveImage(info)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun saveImage(info: OCRInfoEvent?) {
        if (info==null) return
        Logger.log("线程:${Thread.currentThread().name}")
        Logger.log("info.key=${info.key},setKeys:${IMAGE_SET.keys.joinToString()}")
        // A key with no entry, whether never stored or already removed, saves nothing and starts
        // no OCR.
        IMAGE_SET[info.key]?.also { pending ->
            Logger.log("保存图片")
            val rotation = pending.rotation
            // Decodes only the crop rectangle of the JPEG; null if it cannot be decoded. rotateBitmap
            // passes null through.
            var bitmap:Bitmap? = BitmapRegionDecoder.newInstance(pending.data, 0, pending.data.size, false)
                .decodeRegion(pending.cropRect, null)
            if (rotation != 0) {
                Logger.log("旋转了角度")
                bitmap = rotateBitmap(bitmap,rotation)
            }
            val fileName = File(pending.imagePath)
            ImageUtils.save(bitmap, fileName, Bitmap.CompressFormat.JPEG,100)
            // Set before the event is passed on, so the OCR service receives the saved file's
            // path.
            info.filePath = fileName.absolutePath
            Logger.log("开始识别")
            OcrExpressInfoIntentService.startOcr(applicationContext, info)
            // 释放内存
            IMAGE_SET.remove(info.key)
        }
    }

    class PendingImage(
        val imagePath: String ="",
        val cropRect: Rect, val data: ByteArray, val rotation: Int, val width: Int, val height: Int
    )

    /**
     * Rotates about the centre; createBitmap sizes the output to the rotated bounds, so 90 degrees
     * turns 640x480 into 480x640. The source is recycled, so callers must not use it afterwards.
     */
    private fun rotateBitmap(bitmap: Bitmap?, rotation: Int): Bitmap? {
        if (rotation == 0 || bitmap == null) return bitmap

        val matrix = Matrix().apply {
            setRotate(rotation.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
        }
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.recycle()  // 释放原始Bitmap内存
        return rotatedBitmap
    }


    companion object {
        /**
         * ConcurrentHashMap lets other threads add entries while the service thread reads and
         * removes them.
         */
        @JvmField
        val IMAGE_SET = ConcurrentHashMap<String,PendingImage>()

        /**
         * The event must carry the key of an entry already placed in IMAGE_SET.
         */
        @JvmStatic
        fun enqueue(context: Context, info: OCRInfoEvent) {
            val intent = Intent(context, SaveImageIntentService::class.java).apply {
                action = ACTION_SAVE_IMAGE
                putExtra(EXTRA_IMAGE_INFO, info)
            }
            context.startService(intent)
        }
    }

}
