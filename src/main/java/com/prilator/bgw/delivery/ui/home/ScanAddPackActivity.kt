/*
 * Runs a camera screen that captures a frame whenever autofocus succeeds, sends it to Baidu OCR
 * number recognition and shows the raw JSON result or the error message in a tip text. initViews
 * binds the layout and calls setupCameraControls, which wires the permission and autofocus
 * callbacks, sets the camera rotation from the current configuration and then prepares the picture
 * file and OCR type. The camera starts in onResume and stops in onPause, and the autofocus timer
 * is cancelled in onDestroy.
 */
package com.prilator.bgw.delivery.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.Surface
import androidx.databinding.DataBindingUtil
import app.binding.ScanAddPackBinding
import androidx.core.app.ActivityCompat
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.baidu.ocr.ui.camera.CameraThreadPool
import com.baidu.ocr.ui.camera.OCRCameraLayout
import com.baidu.ocr.ui.camera.PermissionCallback
import com.prilator.bgw.delivery.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ScanAddPackActivity : AddPackActivity() {
    companion object {
        /**
         * Used when no OCR type has been set by the time initOcrPreview runs.
         */
        const val DEFAULT_OCR_TYPE = "general"
        /**
         * Request code sent with the CAMERA permission request, so its result can be told apart
         * from other requests.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 800

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ScanAddPackActivity::class.java))
        }
    }

    /**
     * Target file of every capture; it is null until initOcrPreview runs, and recognizeBitmap
     * requires it to be non-null.
     */
    var pictureFile: File? = null
    private lateinit var mBinding: ScanAddPackBinding
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_add_pack)
        setupCameraControls()
    }

    private var ocrType: String? = null
    /**
     * Every capture overwrites the same picture_ocr.jpg in the app's private files directory.
     */
    fun initOcrPreview() {
        val filePath = filesDir.toString() +
                File.separator + "picture_ocr.jpg"
        pictureFile = File(filePath)
        // An OCR type that is already set is kept; only a null type falls back to "general".
        val ocrTtpe = this.ocrType
        this.ocrType =
            if (ocrTtpe == null) DEFAULT_OCR_TYPE else this.ocrType

        mBinding.cameraView.setEnableScan(true)
        mBinding.cameraView.setMaskType(0, this)
    }

    fun setupCameraControls() {
        mBinding.cameraView.cameraControl.setPermissionCallback(permissionCallback)
        // Take a picture as soon as autofocus succeeds
        mBinding.cameraView.cameraControl.setAutoFocusCallback { success, camera ->
            val sb = StringBuilder()
            sb.append("onAutoFocus:success = ")
            sb.append(success)
            println(sb.toString())
            // A failed focus takes no picture; on success the bitmap goes to recognizeBitmap,
            // which also writes it to pictureFile.
            if (success) {
                mBinding.cameraView.takePictureWithoutAutoPreview(pictureFile) { bitmap ->
                    recognizeBitmap(bitmap)
                }
            }
        }
        val orientation = resources.configuration
        updateOrientation(orientation)
        initOcrPreview()
    }

    /**
     * Given to the camera control, it asks the system for CAMERA access using the request code
     * above.
     */
    private val permissionCallback = PermissionCallback {
        requestCameraPermission()
        false
    }

    private fun requestCameraPermission(): Boolean {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_REQUEST_CODE
        )
        return false
    }

    /**
     * Maps the configuration to a camera rotation: portrait (1) and any other value give 0, while
     * landscape (2) gives 90 for display rotation 0 or 90 and 270 for 180 or 270. For example, a
     * landscape device at ROTATION_270 gets 270.
     */
    fun updateOrientation(config: Configuration) {
        val rotation = windowManager.defaultDisplay.rotation
        val orientation = config.orientation
        var cameraOrientation = 0
        val layoutOrientation: Int
        if (orientation == 1) {
            layoutOrientation = OCRCameraLayout.ORIENTATION_PORTRAIT
        } else if (orientation == 2) {
            layoutOrientation = OCRCameraLayout.ORIENTATION_HORIZONTAL
            // In landscape the camera rotation follows the display rotation
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                cameraOrientation = 90
            } else {
                cameraOrientation = 270
            }
        } else {
            layoutOrientation = OCRCameraLayout.ORIENTATION_PORTRAIT
            mBinding.cameraView.setOrientation(0)
        }
        mBinding.cameraView.setOrientation(cameraOrientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateOrientation(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the shared autofocus timer so it does not keep running after the activity is
        // gone.
        stopAutoFocusTimer()
    }

    fun stopAutoFocusTimer() {
        CameraThreadPool.cancelAutoFocusTimer()
    }

    fun recognizeBitmap(bitmap: Bitmap) {
        try {
            // Relies on initOcrPreview having set the file; the bitmap is written again at JPEG
            // quality 50 before each request.
            val pictureFile2 = this.pictureFile!!
            if (!pictureFile2.exists()) {
                pictureFile2.createNewFile()
            }
            val fos = FileOutputStream(this.pictureFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
            fos.flush()
            fos.close()
            val param = OcrRequestParams()
            param.setImageFile(pictureFile)
            // Only reached when the file write succeeded; an IOException skips recognition and
            // only prints the stack trace.
            OCR.getInstance(this).recognizeNumbers(
                param,
                object : OnResultListener<OcrResponseResult> {

                    override fun onError(error: OCRError) {
                        // The callback text is applied on the UI thread, since views may only be
                        // changed there.
                        runOnUiThread {
                            mBinding.tipText.text = error.message
                        }
                    }

                    override fun onResult(result: OcrResponseResult) {
                        runOnUiThread {
                            mBinding.tipText.text = result.jsonRes
                        }
                    }
                })
        } catch (exc: FileNotFoundException) {
            exc.printStackTrace()
        } catch (exc2: IOException) {
            exc2.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.cameraView.start()
    }

    override fun onPause() {
        // The camera stops before the superclass pause, and in onResume it starts only after the
        // superclass resume.
        mBinding.cameraView.stop()
        super.onPause()
    }
}
