/*
 * Runs a CameraX preview, still capture and frame analysis bound to the activity lifecycle, and
 * turns analyzed frames into an express number and a phone number published through LiveData.
 * Frames arrive on a single-thread executor in performAnalysis: while the express phase is off,
 * each frame goes to the barcode decoder; once a code is found the express phase turns on and
 * frames go to the phone predictor until a phone is captured, after which frames only feed the
 * timeout check. Two atomic flags and the analyzer's last-success timestamp are the state shared
 * by the analyzer thread, capture callbacks and main-thread callers. onViewCreated must run before
 * the camera starts, and resume clears results and flags. A stretch with no result longer than the
 * timeout unbinds the camera and posts NO_OCR_RESULT_MARKER.
 */
package com.prilator.bgw.delivery.ui.home.camera

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Rational
import android.util.Size
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.internal.utils.ImageUtil
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData

import com.baidu.ocr.sdk.utils.ExifUtil
import com.baidu.vis.ocrexpressreceipt.Predictor
import com.blankj.utilcode.util.ImageUtils
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.event.OCRInfoEvent
import com.prilator.bgw.delivery.service.MusicService

import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import app.ocr.PredictorWrapper

import app.keepalive.AppPrefs
import app.keepalive.extractJsonValue

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import androidx.camera.core.Camera
import androidx.camera.core.UseCaseGroup
import androidx.core.content.ContextCompat


import scanner.BarcodeScanner

/**
 * Registers itself as a lifecycle observer in init, so resume and release follow the activity
 * without being called by hand; subclasses may override performAnalysis and getTargetSize.
 */
open class CameraProvider(val activity: AppCompatActivity, private val scanOcrEnabled: Boolean) :
    LifecycleObserver {
    companion object ImageHelper {
        /**
         * Lower bound in seconds for the no-result timeout; a smaller KEY_CLOSE_CAMERA_TIMEOUT
         * preference is raised to this.
         */
        const val MIN_TIMEOUT_SECONDS = 20
        const val MILLIS_PER_SECOND = 1000L
        const val TAG = "CameraXBasic"
        const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val PHOTO_EXTENSION = ".jpg"
        const val RATIO_4_3 = 4.0 / 3.0
        const val RATIO_16_9 = 16.0 / 9.0
        /**
         * Posted to expressNo when the timeout fires; takePhoto refuses to copy it into the event.
         */
        const val NO_OCR_RESULT_MARKER = "NO_OCR_RESULT_LONG_TIME"

        /**
         * Rewinding first makes the copy start at index 0 even if the buffer was read before, and
         * the buffer is left at its limit.
         */
        fun ByteBuffer.toByteArray(): ByteArray {
            rewind()
            return ByteArray(remaining()).also { get(it) }
        }

        /**
         * The input is read as NV21 whatever its name says, compressed whole to JPEG at quality
         * 100 and decoded back to get a Bitmap.
         */
        fun decodeYuvToBitmap(jpegBytes: ByteArray?, width: Int, height: Int): Bitmap {
            val yuvImage = YuvImage(jpegBytes, ImageFormat.NV21, width, height, null)
            val out = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, out)
            val imageBytes = out.toByteArray();
            val bitmap =
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            try {
                out.flush()
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bitmap
        }

        private var imageIndex = 0
        /**
         * Returns null for a null bitmap or unmounted storage; write exceptions are only printed,
         * so a File is returned whenever storage is mounted.
         */
        fun saveBitmap(bitmap: Bitmap?, needRecycle: Boolean, name: String = "image-"): File? {
            var saveFile: File? = null
            if (bitmap == null) {
                Timber.d("saveImage ****************************")
                return saveFile
            }
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                //得到SD卡路径
                val sdDir = Environment.getExternalStorageDirectory()
                //创建tupian目录
                val dir = File(sdDir, "tupian")

                //判断文件目录是否存在
                if (!dir.exists()) {
                    dir.mkdir()
                }
                //新建文件
                val file = File(dir, "image-" + imageIndex + ".png")
                // The counter is shared by all calls, so each saved image gets the next number in
                // the file name.
                imageIndex++
                try {
                    //BufferedOutputStream,把输出加入缓存
                    val out = BufferedOutputStream(FileOutputStream(file))
                    //把bitmap写入文件
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Recycling sits in finally so the caller's bitmap is released even when the
                    // write throws.
                    if (needRecycle) {
                        bitmap.recycle()
                    }
                }
                saveFile = file
            } else {
                saveFile = null
            }
            return saveFile
        }

        /**
         * Name is the current time in the given pattern plus the extension, so two calls in the
         * same millisecond give the same file.
         */
        fun createTimestampedFile(parentFolder: File, format: String, extension: String): File {
            return File(
                parentFolder,
                SimpleDateFormat(
                    format, Locale.CHINESE
                ).format(System.currentTimeMillis()) + extension
            )
        }
    }
    lateinit var container: RelativeLayout
    lateinit var viewFinder: PreviewView

    //region properties
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    lateinit var cameraExecutor: ExecutorService
    /**
     * One analyzer instance holds the timestamp used by takePhoto, resume, expireAnalyzerTimer and
     * the timeout check.
     */
    private val analyzerTimer = FrameAnalyzer()

    //endregion
    private var displayId: Int = -1
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    var ocrHelper: OcrHelper = OcrHelper(activity)
    /**
     * A single cache file reused by every capture, so each takePhoto overwrites the previous
     * image.
     */
    private var ocrImageFile: File = File(activity.cacheDir.path + File.separator + "ocr_phone.jpg")

    /**
     * Both LiveData values are written with postValue from background threads, so value may still
     * hold the old result just after a post.
     */
    val expressNo = MutableLiveData<String>()
    val phoneNo = MutableLiveData<String>()
    /**
     * Phase flags: express off means barcode scanning; express on with phone not captured means
     * phone prediction; both on means frames are skipped.
     */
    val expressPhaseActive = AtomicBoolean(false)
    /**
     * Starts true, so frames are skipped until resume resets both flags.
     */
    val phoneCaptured = AtomicBoolean(true)

    private val imageOptions = BarcodeScanner.getInstance().setConfig(64, 0, 0);

    init {
        activity.lifecycle.addObserver(this)
    }

    inner class FrameAnalyzer : ImageAnalysis.Analyzer {

        /**
         * Time of the last recognition or touch; the timeout counts from here.
         */
        var lastTimestamp: Long = System.currentTimeMillis()

        fun touch(){
            lastTimestamp = System.currentTimeMillis()
        }


        fun expireTimeout(){
            // Sets the timestamp back by exactly the timeout, so the next frame checked at least a
            // millisecond later unbinds the camera.
            val max = max(MIN_TIMEOUT_SECONDS, AppPrefs.getInt("KEY_CLOSE_CAMERA_TIMEOUT"))

            lastTimestamp = System.currentTimeMillis() - max * MILLIS_PER_SECOND
        }

        @SuppressLint("RestrictedApi")
        override fun analyze(image: ImageProxy) {
            performAnalysis(image)
        }
    }

    @SuppressLint("MissingPermission")
    fun onViewCreated(view: View ) {
        Timber.d("onViewCreated")
        // The given view must be a RelativeLayout or this cast throws.
        container = view as RelativeLayout;
        viewFinder = container.findViewById(R.id.camera_view)

        // Created here, so release requires onViewCreated to have run first, as cameraExecutor is
        // lateinit.
        cameraExecutor = Executors.newSingleThreadExecutor();

        // Posting waits until the view is attached, so display is available to read.
        viewFinder.post {
            displayId = viewFinder.display.displayId
            if (scanOcrEnabled) {
                startCamera()
            }
        }
    }


    fun startCamera() {
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            // Back camera wins when both exist; with neither the listener throws and nothing is
            // bound.
            lensFacing = when {
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                else -> throw IllegalStateException("Back and front camera are unavailable")
            }
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(activity))
    }

    /**
     * Centers a box on the frame sized from the preview view and a per-model coefficient; e.g.
     * 640x480 image, 400x300 preview, coefficient 2: top 240-150=90, bottom 390, right min(640,
     * 320+200)=520, giving (0,90,520,390).
     */
    fun getCropRect(image: ImageProxy): Rect {
        val situationCoefficient = if (Build.MODEL == "COL-AL10") {
            1.7f
        } else {
            2.0f
        }

        // 通过对比图片与View之间的大小比例, 计算图片中实际位置
        val wPreview = viewFinder.width.toFloat()
        val hPreview = viewFinder.height.toFloat()

        val wImg = image.width
        val hImg = image.height

        var top =
            max(
                0,
                (hImg / 2 - hPreview / situationCoefficient).toInt())
        val bottom: Int =
            min(
                hImg,
                (hImg / 2 + hPreview / situationCoefficient).toInt())
        val left = 0
        val right = min(wImg, wImg / 2 + wPreview.toInt() / 2)


        val cropRect = Rect(left, top, right, bottom)

        val bgr = image.planes[0].buffer.toByteArray()
        Timber.d("image.imageInfo.rotationDegrees:" + image.imageInfo.rotationDegrees)
        // The EXIF orientation is only logged; rotationDegrees drives the swap below.
        val rotatedFromExif = ExifUtil.getOrientation(bgr)
        val degree = image.imageInfo.rotationDegrees

        Timber.d("orientation = $rotatedFromExif,degree = $degree")
        // For 90 or 270 degrees the box's width and height are swapped around the image center;
        // with the example above, 520x300 becomes left 170, top -20, right 470, bottom 500.
        if (degree % 180 == 90) {
            val nCenter: Int = wImg / 2
            val mCenter: Int = hImg / 2
            val height = cropRect.height()
            val width = cropRect.width()
            cropRect.left = nCenter - height / 2
            cropRect.top = mCenter - width / 2
            cropRect.right = nCenter + height / 2
            cropRect.bottom = mCenter + width / 2
            cropRect.sort()
        }
        return cropRect
    }

    /**
     * Every path ends with image.close(), which CameraX needs before it delivers the next frame.
     */
    @SuppressLint("UnsafeExperimentalUsageError")
    open fun FrameAnalyzer.performAnalysis(image: ImageProxy) {
        Timber.d("image width:%s,height:%s", image.width, image.height)
        // Both phases done: no recognition, only the timeout check.
        if (expressPhaseActive.get() && phoneCaptured.get()) {
            checkOcrTimeout()
            image.close()
            return
        }
        // Phone prediction starts only after a barcode result is present and does not begin with
        // "[".
        if (expressPhaseActive.get() && !expressNo.value.isNullOrEmpty() && expressNo.value
                ?.startsWith(
                    "["
                ) == false
        ) {
            if (!phoneCaptured.get()) {
                // The callback runs later, so several frames may be submitted before phoneCaptured
                // turns true.
                PredictorWrapper.predictAsync(
                    activity, ocrHelper.toNv21(image), image.width,
                    image.height, Predictor.UIImageOrientation.UIImageOrientationRight
                ) { phone, express ->
                    val msg = "识别手机号--phone:$phone,express:$express"
                    Timber.d(msg)
                    if (!phone.isNullOrEmpty()) {
                        // Marks the phone as captured, which sends later frames to the early
                        // return above.
                        phoneCaptured.compareAndSet(false, true);
                        if (!express.isNullOrEmpty()) {
                            // Only a result that also includes an express value resets the
                            // timeout.
                            lastTimestamp = System.currentTimeMillis()
                        }
                        // The first phone found is kept; later ones are ignored until the value is
                        // cleared.
                        if (phoneNo.value.isNullOrEmpty()) {
                            phoneNo.postValue(phone)
                        }
                    }
                }
            }
        }
        if (!expressPhaseActive.get()) {
            // Blocks the analyzer thread until decoding finishes, so frames are decoded one at a
            // time.
            runBlocking {
                val string =
                    async(Dispatchers.IO) {
                        imageOptions.decode(ocrHelper.toNv21(image), image.width, image.height);
                    }.await()
                if (!string.isNullOrEmpty()) {
                    Timber.d("识别快递单号:$string")
                    lastTimestamp = System.currentTimeMillis()
                    Timber.d("识别快递单号--phone:" + phoneNo.value + ",express:" + expressNo.value)
                    // Posts only the first result; enableExpressScan then moves later frames to
                    // phone prediction.
                    if (expressNo.value.isNullOrEmpty()) {
                        expressNo.postValue(string.extractJsonValue())
                        enableExpressScan()
                    }
                }

            }
        }
        checkOcrTimeout()
        image.close()
    }

    /**
     * Rotates about the center into a new bitmap and recycles the input, so callers must not use
     * the original afterwards; 0 or null returns the input unchanged.
     */
    fun rotateBitmap(bitmap: Bitmap?, rotationDegrees: Int): Bitmap? {
        if (rotationDegrees == 0 || bitmap == null) return bitmap

        val m = Matrix()
        m.setRotate(
            rotationDegrees.toFloat(),
            bitmap.width / 2.0f, bitmap.height / 2.0f
        )
        val bmp2 =
            Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width,
                bitmap.height, m, true
            )
        bitmap.recycle()
        return bmp2
    }

    fun takePhoto(reservedInfo: OCRInfoEvent, action: (File) -> Unit) {
        // Empty values and the timeout marker are not copied into the event.
        if (!expressNo.value.isNullOrEmpty() && expressNo.value != NO_OCR_RESULT_MARKER) {
            reservedInfo.expressNo = expressNo.value
        }

        var start = System.currentTimeMillis()
        // Resets the timeout so a capture counts as activity.
        analyzerTimer.touch()
        // Does nothing when use cases are not bound, so action is never called in that case.
        imageCapture?.takePicture(
            cameraExecutor,
            object : ImageCapture.OnImageCapturedCallback() {
                @SuppressLint("RestrictedApi")
                override fun onCaptureSuccess(image: ImageProxy) {
                    Timber.d("线程:${Thread.currentThread().name},express:${reservedInfo.expressNo}")
                    Timber.d("拍照耗时：" + (System.currentTimeMillis() - start))
                    start = System.currentTimeMillis()


                    val bgr = image.planes[0].buffer.toByteArray()
                    Timber.d(
                        "image.imageInfo.rotationDegrees:" +
                                image.imageInfo.rotationDegrees
                    )
                    val rotationDegrees = image.imageInfo.rotationDegrees

                    // Crops the JPEG to getCropRect before decoding, then rotates by the frame's
                    // rotationDegrees.
                    val bytes = ImageUtil.jpegImageToJpegByteArray(image, getCropRect(image), 100)
                    var bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (rotationDegrees != 0) {
                        Timber.d("旋转了角度")
                        bitmap = rotateBitmap(bitmap, rotationDegrees)
                    }
                    // Saved as WEBP at quality 80 into the shared cache file, overwriting the last
                    // capture.
                    ImageUtils.save(bitmap, ocrImageFile, Bitmap.CompressFormat.WEBP, 80)

                    action(ocrImageFile)
                    MusicService.play(activity, R.raw.beep)
                    image.close()
                    super.onCaptureSuccess(image)
                }
            })
    }

    // 计算图片的长宽比
    fun calculateAspectRatio(width: Int, height: Int): Int {
        // Compares the long-to-short ratio with 4:3 and 16:9, ties going to 4:3; e.g. 1080x2340
        // gives 2.17, 0.39 from 16:9 against 0.83 from 4:3, so 16:9. Its result is only logged.
        val ratio = max(width, height).toDouble() / min(width, height) // 使用 min 函数获取最小值
        return if (abs(ratio - RATIO_4_3) <= abs(ratio - RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    @SuppressLint(
        "RestrictedApi", "UnsafeOptInUsageError", "UnsafeExperimentalUsageError"
    )
    fun bindCameraUseCases() {
        // Requires the view to be attached, as it reads display.
        val metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        Timber.d("Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        Timber.d("Preview aspect ratio: ${calculateAspectRatio ( metrics.widthPixels , metrics.heightPixels )}")

        val rotation = viewFinder.display.rotation
        // Fails when startCamera has not yet stored a provider.
        val cameraProvider =
            cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector =
            CameraSelector.Builder()
                .requireLensFacing(lensFacing).build()
        val targetSize: Size = getTargetSize()
        preview = Preview.Builder().setTargetResolution(targetSize).setTargetRotation(rotation).build()


        // ImageCapture

        imageCapture = ImageCapture.Builder().setCaptureMode(0).setTargetResolution(targetSize).setTargetRotation(rotation).build()
        // The ratio is height over width of the view.
        imageCapture?.setCropAspectRatio(Rational(viewFinder.height, viewFinder.width))

        imageAnalyzer = ImageAnalysis.Builder().setBackpressureStrategy(0).setTargetRotation(rotation).setTargetResolution(targetSize).build()

        imageAnalyzer?.setAnalyzer(cameraExecutor, analyzerTimer)

        // Unbinding first lets this run again, as after resume, without binding the same use cases
        // twice.
        cameraProvider.unbindAll()
        val useCaseGroup =
            UseCaseGroup.Builder()
                .addUseCase(preview!!)
                .addUseCase(imageCapture!!)
                .addUseCase(imageAnalyzer!!).build()
        try {
            // Binding failures are only logged, leaving camera unset and no preview.
            camera = cameraProvider.bindToLifecycle(activity, cameraSelector, useCaseGroup)
            // The surface is attached after binding.
            preview?.setSurfaceProvider(viewFinder.surfaceProvider)
            val cameraInfo = camera!!.cameraInfo
            cameraInfo.hasFlashUnit()
        } catch (exc: Exception) {
            Timber.e(exc, "Use case binding failed")
        }
    }

    fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Compares the time since the last result with max(20, preference) seconds; e.g. preference 10
     * gives 20000 ms, so 20001 ms unbinds and posts the marker.
     */
    fun FrameAnalyzer.checkOcrTimeout() {
        val closeCameraTimeout = AppPrefs.getInt("KEY_CLOSE_CAMERA_TIMEOUT")
        val max = max(MIN_TIMEOUT_SECONDS, closeCameraTimeout)
        val inTimeout = System.currentTimeMillis() - lastTimestamp
        if (inTimeout > max * 1000) {
            Timber.d("连续未扫到码，暂停摄像头")
            unbindCamera()
            expressNo.postValue(NO_OCR_RESULT_MARKER)
        }
    }

    /**
     * True only when both flags are set, the state in which frames are skipped.
     */
    fun isScanComplete(): Boolean = phoneCaptured.get() && expressPhaseActive.get()

    /**
     * Setting both flags stops recognition on later frames.
     */
    fun enableScanning() {
        phoneCaptured.compareAndSet(false, true)
        expressPhaseActive.compareAndSet(false, true)
    }

    fun enableExpressScan() {
        expressPhaseActive.compareAndSet(false, true)
    }

    /**
     * Sets phoneCaptured, which stops phone prediction.
     */
    fun enablePhoneScan() {
        phoneCaptured.compareAndSet(false, true)
    }

    /**
     * Clears both values and flags, returning analysis to the barcode phase.
     */
    fun resetScanState() {
        clearOcrResults()
        resetExpressScan()
        resetPhoneScan()
    }

    fun clearOcrResults() {
        phoneNo.postValue("")
        expressNo.postValue("")
    }

    /**
     * Clears the express value and both flags but keeps phoneNo.
     */
    fun stopPhoneCapture() {
        resetExpressScan()
        phoneCaptured.compareAndSet(true, false)
    }

    fun resetExpressScan() {
        expressNo.postValue("")
        expressPhaseActive.compareAndSet(true, false)
    }

    fun resetPhoneScan() {
        phoneNo.postValue("")
        phoneCaptured.compareAndSet(true, false)
    }

    fun expireAnalyzerTimer() {
        analyzerTimer.expireTimeout()
    }

    /**
     * Shuts down the analyzer executor; the camera itself is unbound by the lifecycle binding.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release( ){
        Timber.d("onDestroyView")
        cameraExecutor.shutdown()
        activity.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Timeout counts from resume rather than from before the pause.
        analyzerTimer.touch()
        // Restarts only when preview is not bound, e.g. after the timeout unbound everything.
        if (scanOcrEnabled && needsCameraStart()) {
            startCamera()
        }
        // Runs even when the camera is not restarted, so every resume starts a fresh scan.
        resetScanState()
    }

    /**
     * Width 480, height 640, used for preview, capture and analysis.
     */
    open fun getTargetSize(): Size {
        return Size(480, 640)
    }

    /**
     * True when preview, provider or binding is missing.
     */
    @SuppressLint("RestrictedApi")
    fun needsCameraStart(): Boolean = preview?.let { cameraProvider?.isBound(it) } != true

    fun logMessage(msg: String) {
        val s = "${this::class.java.simpleName}:[${Thread.currentThread().name}] $msg"
        println(s)
    }

    @SuppressLint("RestrictedApi")
    fun unbindCamera() {
        // Blocks the calling thread, often the analyzer thread, until the main thread has unbound
        // all use cases and started provider shutdown.
        runBlocking {
            withContext(Dispatchers.Main) {
                cameraProvider?.unbindAll()
                cameraProvider?.shutdownAsync()
            }
        }
    }

}
