/*
 * Decodes QR codes from camera frames and publishes each accepted code, with a beep, through
 * expressNo. Each frame is converted to NV21 and decoded on the IO dispatcher while the analyzer
 * thread waits. A hit updates lastTimestamp and, when duplicate filtering is on, is delivered only
 * if scannedCodes lacks it. It then sets expressPhaseActive so later frames skip decoding until a
 * main-thread callback clears the flag after delayMillis.
 */
package com.prilator.bgw.delivery.ui.home.camera

import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageProxy
import androidx.collection.ArraySet

import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.service.MusicService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import logging.Logger

import scanner.BarcodeScanner

import androidx.core.content.ContextCompat

class QrCodeCameraProvider(activity: AppCompatActivity, scanOcrEnabled: Boolean)
    : CameraProvider(activity, scanOcrEnabled) {

    /**
     * Pause in milliseconds after a decode before frames are decoded again; only used while
     * continuousScan is on.
     */
    private var delayMillis: Long = 500L

    /**
     * Codes already delivered while filtering is on; they stay until clearScannedCodes or
     * removeScannedCode drops them, after which the same code can be delivered again.
     */
    private val scannedCodes = ArraySet<String>()
    private var filterDuplicates = true
    private var continuousScan = true
    /**
     * Milliseconds without a decoded code before expireTimeout runs; 0 or less turns off this
     * check here.
     */
    private var noResultTimeout = 0L

    private val mainHandler = Handler(Looper.getMainLooper())

    // 64 = QR code symbology, 0 = enable option, 1 = on
    private val scannerOptions = BarcodeScanner.getInstance()
        .setConfig(64, 0, 1)



    /**
     * Decoding runs only while expressPhaseActive is false, but the timeout checks and image.close
     * run for every frame; CameraX analysis delivers no further frames until the image is closed.
     */
    override fun CameraProvider.FrameAnalyzer.performAnalysis(image: ImageProxy) {
        if (!expressPhaseActive.get()) {
            // runBlocking with await keeps the analyzer thread blocked until the decode finishes,
            // so frames are decoded one at a time.
            runBlocking {
                val bitmap = async(Dispatchers.IO) {
                    val buffer = ocrHelper.toNv21(image)
                    val result = scannerOptions.decode(
                        buffer,
                        image.width,
                        image.height
                    )
                    result
                }.await()
                Logger.log("识别包裹Id:$bitmap")
                if (!bitmap.isNullOrEmpty()) {
                    Logger.log("识别包裹Id:$bitmap")
                    this@performAnalysis.lastTimestamp = System.currentTimeMillis()
                    if (filterDuplicates) {
                        if (!scannedCodes.contains(bitmap)) {
                            scannedCodes.add(bitmap)
                            onCodeDecoded(bitmap)
                        }
                    } else {
                        onCodeDecoded(bitmap)
                    }
                    // Pause decoding until the delay has passed
                    expressPhaseActive.compareAndSet(false, true)
                    if (continuousScan) {
                        // With delayMillis 500, frames arriving in the half second after a hit
                        // skip decoding; the callback then sets the flag back to false.
                        mainHandler.postDelayed({ expressPhaseActive.compareAndSet(true, false) }, delayMillis)
                    }
                }
            }
        }
        // Example: noResultTimeout 10000 and the last hit 12 seconds ago gives 12000 > 10000, so
        // expireTimeout runs, and it runs again on each frame until lastTimestamp changes.
        if (noResultTimeout > 0 && System.currentTimeMillis() - lastTimestamp > noResultTimeout) {
            expireTimeout()
        }
        checkOcrTimeout()
        image.close()
    }
    /**
     * Plays the beep, then posts the code to expressNo from the main executor.
     */
    private fun onCodeDecoded(zbarDecode: String) {
        MusicService.play(activity.applicationContext, R.raw.beep)
        ContextCompat.getMainExecutor(activity).execute {
            expressNo.postValue(zbarDecode)
        }
    }

    fun clearScannedCodes() {
        scannedCodes.clear()
    }

    /**
     * 清除指定条码
     *
     * @param code 待清除条形码
     */
    fun removeScannedCode(code: String?) {
        scannedCodes.remove(code)
    }

    fun setDelay(delay: Long) {
        delayMillis = delay
    }

    /**
     * Off: after a code is decoded, decoding stays paused until the scan state is reset.
     */
    fun setContinuousScan(continuous: Boolean) {
        continuousScan = continuous
    }

    /**
     * Ends the scan with the no-result marker after this long without a code; 0 keeps the
     * setting's timeout.
     */
    fun setNoResultTimeout(millis: Long) {
        noResultTimeout = millis
    }

    fun setFilter(filter: Boolean) {
        filterDuplicates = filter
    }



}
