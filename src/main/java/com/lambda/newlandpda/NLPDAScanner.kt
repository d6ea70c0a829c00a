/*
 * Connects a lifecycle owner to a scan service and turns the service's results into images and
 * files. Creating the object registers it as a lifecycle observer. ON_CREATE then starts
 * NLSImageBroadCastService and registers a receiver whose broadcasts reach the callback, and
 * ON_DESTROY unregisters that receiver. ON_PAUSE and ON_RESUME disconnect and reconnect mScanTool,
 * but only once it has been assigned. The helpers mark a code's corners on the received JPEG,
 * rotate it onto a square canvas, save images to external storage, parse hex strings and reorder
 * NV21 chroma, while YuvFrameThread feeds converted frames into a bounded queue under a lock.
 */
package com.lambda.newlandpda

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.newland.pdalibrary.ScanTool
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.locks.ReentrantLock

/**
 * The arguments are the whole extras Bundle, then the "barcode" text, the "codetype" text and the
 * "jpegData" bytes; any of the last three is null when that key is absent.
 */
typealias ScanCallback = (Bundle, String?, String?, ByteArray?) -> Unit

class NLPDAScanner(private val lifecycle: Lifecycle, private val context: Context, private val callback: ScanCallback) : LifecycleObserver {

    companion object {
        const val MSG_RESTART = 1
        const val TAG = "PdaScanActivity"

        const val PREVIEW_WIDTH = 1280
        const val PREVIEW_HEIGHT = 960
        const val MODE_NONE = 0
        const val MODE_ON = 1

        private val PERMISSIONS = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.FOREGROUND_SERVICE"
        )

        /**
         * Each byte becomes two uppercase digits, high nibble first. For -91, toInt sign-extends
         * to 0xFFFFFFA5, ushr 4 and the 0x0F mask leave 0xA, and the low nibble is 5, so the
         * output is "A5". An empty array gives "".
         */
        fun bytesToHex(byteArray: ByteArray?): String? {
            if (byteArray == null) {
                return null
            }
            val str = "0123456789ABCDEF"
            val hexs = str.toCharArray()
            val ret = CharArray(2 * byteArray.size)
            var i = 0
            for (b in byteArray) {
                ret[i++] = hexs[b.toInt() ushr 4 and 0x0F]
                ret[i++] = hexs[b.toInt() and 0x0F]
            }
            return String(ret)
        }

        /**
         * Requests all three permissions with request code 1, but only when write permission is
         * missing. A null activity makes the !! throw, and the catch just prints that exception.
         */
        fun requestStoragePermission(activity: Activity?) {
            try {
                //检测是否有写权限
                if (ContextCompat.checkSelfPermission(activity!!, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {// 检查是否有写权限
                    // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
                    ActivityCompat.requestPermissions(activity, PERMISSIONS, 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var frameCount = 0
    var mScanTool: ScanTool? = null
    /**
     * Numbers the files written by saveImage and is reset to 0 on ON_CREATE.
     */
    private var mImageIndex = 0
    private var handler: Handler? = null
    /**
     * Capacity 5, and offer returns false instead of blocking, so a frame that arrives while the
     * queue is full is dropped.
     */
    private val mBitmapQueue: BlockingQueue<Bitmap> = LinkedBlockingDeque<Bitmap>(5)
    //Thread lock for decoding
    private val mQueueLock = ReentrantLock(false)
    private val scale = 1.0f

    /**
     * Acts only on the image action and only when the intent carries extras; anything else is
     * ignored silently.
     */
    private val mScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.e(TAG, "onReceive: ")
            val action = intent.action
            // if the intent is sent by scan service
            if ("com.cainiao.scanner.image" == action) {
                // processing the message with scan data
                val extras = intent.extras
                if (extras != null) {

                    val scanResult = extras.getString("barcode")
                    val scanCodeType = extras.getString("codetype")
                    val data = extras.getByteArray("jpegData")

                    callback(extras, scanResult, scanCodeType, data)
                }
            }
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // Starts the service before the receiver is registered, so both exist together for the
        // rest of the owner's life.
        context.startService(Intent(context, NLSImageBroadCastService::class.java))

        val intentFilter = IntentFilter()
        // scan image broadcast
        intentFilter.addAction("com.cainiao.scanner.image")

        context.registerReceiver(mScanReceiver, intentFilter)
        mImageIndex = 0
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        context.unregisterReceiver(mScanReceiver)
    }

    /**
     * Rotate the Bitmap by the given degrees around its centre
     *
     * @return the rotated bitmap, or null if there is not enough memory
     */
    fun rotateBitmap(bm: Bitmap, orientationDegree: Int): Bitmap? {
        val matrix = Matrix()
        matrix.setRotate(orientationDegree.toFloat(), bm.width.toFloat() / 2, bm.height.toFloat() / 2)
        var returnedBitmap: Bitmap? = null
        returnedBitmap = try {
            Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            return null
        }
        return returnedBitmap
    }

    /**
     * Draw the Bitmap rotated by the given degrees onto a 1280x1280 canvas
     *
     * @return the rotated bitmap
     */
    fun normalizeBitmap(bitmap: Bitmap?, orientationDegree: Int): Bitmap {
        val matrix = Matrix()

        // move the image down before rotating around the canvas centre
        matrix.postTranslate(0f, 240f)
        matrix.postRotate(orientationDegree.toFloat(), 640f, 640f)

        val canvasBitmap = Bitmap.createBitmap(1280, 1280, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        val canvas = Canvas(canvasBitmap)
        canvas.drawBitmap(bitmap!!, matrix, paint)
        return canvasBitmap
    }

    /**
     * Draw code coordinate points and rotate code image
     */
    fun drawCornersAndRotate(bundle: Bundle, scanResult: String?, data: ByteArray?): Bitmap? {
        if (data != null && data.isNotEmpty()) {
            var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            Log.e(TAG, "onReceive: " + bitmap.width + "  " + bitmap.height)
            val processedBitmap: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(processedBitmap)
            val paint = Paint()
            paint.strokeWidth = 5f
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            var theta = 0
            var theta1 = 0.0
            if (scanResult != null && scanResult.isNotEmpty()) {
                val point = IntArray(8)

                // A missing corner key reads as 0 from getInt.
                point[0] = bundle.getInt("x1")
                point[1] = bundle.getInt("y1")
                paint.color = Color.RED
                Log.e(TAG, "onReceive: theta" + point[0] + " " + point[1])
                canvas.drawCircle(point[0].toFloat(), point[1].toFloat(), 10f, paint)

                point[2] = bundle.getInt("x2")
                point[3] = bundle.getInt("y2")
                Log.e(TAG, "onReceive: theta" + point[2] + " " + point[3])
                paint.color = Color.BLUE
                canvas.drawCircle(point[2].toFloat(), point[3].toFloat(), 10f, paint)

                point[4] = bundle.getInt("x3")
                point[5] = bundle.getInt("y3")
                Log.e(TAG, "onReceive: theta" + point[4] + " " + point[5])
                paint.color = Color.YELLOW
                canvas.drawCircle(point[4].toFloat(), point[5].toFloat(), 10f, paint)

                point[6] = bundle.getInt("x4")
                point[7] = bundle.getInt("y4")
                Log.e(TAG, "onReceive: theta" + point[6] + " " + point[7])
                paint.color = Color.GREEN
                canvas.drawCircle(point[6].toFloat(), point[7].toFloat(), 10f, paint)

                // angle of the edge from the first to the second corner, in degrees
                theta1 = Math.atan2((point[3] - point[1]).toDouble(), (point[2] - point[0]).toDouble()) * 57.29577951308232
                theta = 90
            }
            Log.e(TAG, "1 bitmaponReceive: theta $theta1")
            // toInt truncates toward zero, so 45.9 degrees counts as 45.
            bitmap = normalizeBitmap(processedBitmap, theta - theta1.toInt())
            return bitmap
        }
        return null
    }

    // Reads a system property via reflection, falling back to defValue
    fun getSystemProperty(key: String?, defValue: String): String {
        var value = defValue
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java, String::class.java)
            // The method is static, so invoke needs no receiver. Any lookup or call failure leaves
            // defValue in place.
            value = get.invoke(null, key, defValue) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * 大写十六进制字符串转int
     */
    fun parseHex(hex: String): Int {
        val len = hex.length
        var ret = 0
        for (i in 0 until len) {
            ret = ret * 16 + hexValue(hex[i])
        }
        return ret
    }

    /**
     * 十六进制字符转数值
     */
    fun hexValue(ch: Char): Int {
        // 'C' gives 12 and '7' gives 7; every other character is simply offset from '0'.
        return if (ch in 'A'..'F')
            ch + 10 - 'A'
        else ch - '0'
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Log.d(TAG, "onPause")

        // disconnect from the scan service while another activity is on top
        if (mScanTool != null) {
            if (mScanTool!!.IsConnect()) mScanTool!!.Disconnect()
        }
    }

    /**
     * ON_START fires on the first start as well as on later ones. When mScanTool is set, this
     * posts MSG_RESTART, so handler must be assigned by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onRestart() {
        if (mScanTool != null) {
            handler!!.sendEmptyMessage(MSG_RESTART)
        }
        Log.d(TAG, "onRestart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d(TAG, "onResume")
        if (mScanTool != null) {
            // Connects with the 1280x960 preview size only when the tool is not already connected.
            if (!mScanTool!!.IsConnect()) {
                //Connect to service
                mScanTool!!.Connect(PREVIEW_WIDTH, PREVIEW_HEIGHT)
            }
        }

        // A property value that is not a number falls back to 0.
        val str = getSystemProperty("persist.sys.nls.rotatedegrees", "0")
        val rotateDegrees: Int = try {
            str.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Determine if it is an uppercase hexadecimal number
     */
    fun isHexString(str: String): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        val charArray = str.toCharArray()
        for (c in charArray) {
            if (!(c in '0'..'9' || c >= 'A' && c <= 'F')) {
                return false
            }
        }
        return true
    }

    /**
     * Save the Bitmap to an Image file
     *
     * @return the file, or null if there is no bitmap or no mounted external storage
     */
    fun saveImage(bitmap: Bitmap?, is_need_recycle: Boolean): File? {
        if (bitmap == null) {
            Log.d(TAG, "saveImage ****************************")
            return null
        }

        val state = Environment.getExternalStorageState()
        if (state != Environment.MEDIA_MOUNTED) {
            return null
        }
        val file = File(Environment.getExternalStorageDirectory(), "tupian")
        if (!file.exists()) {
            file.mkdir()
        }
        // 创建fileName名字的文件
        val name = "image-$mImageIndex.png"
        val myFile = File(file, name)
        mImageIndex++

        var os: OutputStream? = null
        try {
            os = BufferedOutputStream(FileOutputStream(myFile))
            // The bitmap is JPEG-encoded at full quality whatever the file extension. Write errors
            // are only printed, and the file object is returned anyway.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
            os.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Recycling sits in finally, so when requested it happens even after a failed write.
            // After that the caller must not use the bitmap.
            if (is_need_recycle) {
                bitmap.recycle()
            }
        }
        return myFile
    }

    // Write files to the external storage of the device
    @Throws(Exception::class)
    fun writeFile(fileName: String?, buf: ByteArray?) {
        val myFile = File(Environment.getExternalStorageDirectory(), fileName)
        if (myFile.exists()) {
            myFile.delete()
            myFile.createNewFile()
        }
        val fos = FileOutputStream(myFile)
        fos.write(buf)
        fos.close()
    }

    /**
     * Copies the Y plane and swaps each V, U pair of the interleaved chroma plane that follows it
     * into U, V order
     *
     * @param nv21 the source yuv data
     * @return the converted data
     */
    fun nv21ToNv12(nv21: ByteArray, width: Int, height: Int): ByteArray {
        val iSize = width * height
        val nv12 = ByteArray(iSize * 3 / 2)
        var i = 0
        System.arraycopy(nv21, 0, nv12, 0, iSize) // Y
        var j = 0
        // i counts output chroma bytes up to iSize/2, while j steps over the source pairs two
        // bytes at a time.
        while (i < iSize / 2) {
            nv12[iSize + i] = nv21[iSize + j + 1] // Cb (U)
            i++
            nv12[iSize + i] = nv21[iSize + j] // Cr (V)
            i++
            j += 2
        }
        return nv12
    }

    /**
     * The yuvData, frameWidth and frameHeight fields must be set before start, because run reads
     * them again on every pass.
     */
    inner class YuvFrameThread : Thread() {
        var yuvData: ByteArray? = null
        var frameWidth = 0
        var frameHeight = 0
        private var running = true

        override fun run() {
            // Converts the current frame over and over until the running flag clears.
            while (running) {
                val bitmap = yuvToBitmap(yuvData, frameWidth, frameHeight)
                // tryLock drops the frame instead of waiting when another holder has the lock.
                if (bitmap != null && mQueueLock.tryLock()) {
                    mBitmapQueue.offer(bitmap) // decode
                    bitmap.recycle()
                    mQueueLock.unlock()
                }
            }
        }

        /**
         * Only clears the flag, so the loop ends after its current pass and the thread's interrupt
         * status is not set.
         */
        override fun interrupt() {
            running = false
        }

        /**
         * yuv 转换为bitmap 不进行图片旋转
         *
         * @param yuvData byte[] yuv圖像
         * @param width int 圖像的宽
         * @param height int 圖像的高
         * @return Bitmap
         */
        fun yuvToBitmap(yuvData: ByteArray?, width: Int, height: Int): Bitmap {
            val yuvimage = YuvImage(yuvData, ImageFormat.NV21, width, height, null)
            val baos = ByteArrayOutputStream()
            val rect = Rect(0, 0, width, height)
            yuvimage.compressToJpeg(rect, 100, baos)
            val bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size())
            try {
                baos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bitmap
        }
    }

    inner class DrawThread : Thread() {
        var canvas: Canvas? = null
    }
}
