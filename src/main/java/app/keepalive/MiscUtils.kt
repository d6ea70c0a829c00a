/*
 * Top-level helpers for thread-tagged console logging, an hours-ago date, soft keyboard
 * suppression, a JSON value extractor and JPEG region cropping. Three converters turn a camera
 * ImageProxy's three planes into one byte array. toNv21Packed concatenates the planes' remaining
 * bytes, toI420Strided drops row padding and writes Y, U, V, and toNv21 copies rows through
 * copyPlaneRows before weaving in U. Relative reads move the plane buffers' positions, so a second
 * conversion of the same frame starts where the first left off.
 */
package app.keepalive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.view.WindowManager
import android.widget.EditText
import androidx.camera.core.ImageProxy
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.prilator.bgw.delivery.ui.home.camera.CameraProvider
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Date
import org.json.JSONObject

/**
 * Description: 集合
 */

fun logMessage(msg: String) {
    val s = "[${Thread.currentThread().name}] $msg"
    println(s)
}

/**
 * Shifts now backwards, so 3L.dateHoursAgo is the date three hours before the current time.
 */
val Long.dateHoursAgo: Date
    get() = TimeUtils.getDateByNow(-this, TimeConstants.HOUR)


fun EditText.disableSoftInput(activity: Activity) {
    activity.window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    try {
        val EditText = EditText::class.java
        // getMethod finds only public methods. If the lookup or the call fails, the exception is
        // printed and only the hidden window state from above remains.
        val setSoftInputOnFocus: java.lang.reflect.Method = EditText.getMethod(
            "setShowSoftInputOnFocus",
            Boolean::class.javaPrimitiveType
        )
        setSoftInputOnFocus.setAccessible(true)
        setSoftInputOnFocus.invoke(this, false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String?.extractJsonValue(): String? {
    if (this == null) return null
    // Short bracketed strings under 10 characters, such as [1,2], are returned unchanged before
    // any JSON check.
    if (startsWith("[") && endsWith("]") && length < 10) return this
    if (contains("{") && contains("}")) {
        try {
            // Parsing starts at the first {, so any prefix is dropped; a parse failure is printed
            // and the original string is returned at the end.
            val json = this.substring(this.indexOf("{"))
            val jsonObject = JSONObject(json)
            val its = jsonObject.keys()
            var minVal = ""
            while (its.hasNext()) {
                val key = its.next()
                val value = jsonObject.getString(key)
                // minVal ends as the longest value, with a later key winning ties; for
                // {"id":"AB-12","n":"x"} it is AB-12.
                if (value.length >= minVal.length) minVal = value
            }
            // The value may hold only letters, digits and hyphens. An empty object leaves minVal
            // empty, which fails the + and returns null.
            val matcher = "^[a-z0-9A-Z-]+$".toRegex().matches(minVal)
            if (matcher) return minVal
            return null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return this
}

/**
 * 将图片裁剪
 * @return Triple<ByteArray,Int,Int> 裁剪后图片字节码，图片宽，图片高
 * */
fun ByteArray.cropJpeg(cropRect: Rect?): Triple<ByteArray, Int, Int> {
    // With no rect, or when decoding or compression fails, the input bytes come back unchanged
    // with width and height 0.
    if (cropRect == null) return Triple(this, 0, 0)
    val bitmap1: Bitmap = try {
        val mDecoder = BitmapRegionDecoder.newInstance(this, 0, this.size, false)
        val decoder = mDecoder.decodeRegion(cropRect, BitmapFactory.Options())
        mDecoder.recycle()
        decoder
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        null
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } ?: return Triple(this, 0, 0)

    val outputStream = ByteArrayOutputStream()
    // Re-encodes the cropped region as JPEG at quality 100; the bitmap is recycled only after its
    // width and height are read.
    val compress = bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    if (!compress) return Triple(this, 0, 0)
    val triple = Triple(outputStream.toByteArray(), bitmap1.width, bitmap1.height)
    bitmap1.recycle()
    return triple
}

/**
 * 按 Y、V、U 的顺序拼接三个平面的字节；出错时只返回 Y 平面的字节
 */
fun ImageProxy.toNv21Packed(): ByteArray {
    try {
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        val size = ySize + uSize + vSize
        val nv21 = ByteArray(size)
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)
        return nv21
    } catch (e: Exception) {
        e.printStackTrace()
        return with(CameraProvider) { planes[0].buffer.toByteArray() }
    }
}

/**
 * 逐行复制 Y 平面，再按像素步长复制 U、V 平面，并跳过每行的填充字节
 */
fun ImageProxy.toI420Strided(): ByteArray = run {
    val yBuffer = planes[0].buffer // Y
    val uBuffer = planes[1].buffer // U
    val uByteStride = planes[1].pixelStride
    val uRowStride = planes[1].rowStride
    val vBuffer = planes[2].buffer // V
    val vByteStride = planes[2].pixelStride
    val vRowStride = planes[2].rowStride

    // Sized for I420: a 640x480 frame needs 307200 Y bytes plus two 76800-byte chroma planes,
    // 460800 in all.
    val buffer = ByteArray(width * height * 3 / 2)
    val rowStride = planes[0].rowStride

    var pos = 0
    if (rowStride == width) { // easy case: we can do a fast linear copy
        pos = yBuffer.remaining()
        yBuffer.get(buffer, 0, pos)
    } else {
        // Copies width bytes per row and advances the source by rowStride; with width 640 and
        // rowStride 704, 64 padding bytes per row are skipped.
        var yPos = 0
        for (i in 0 until height) {
            yBuffer.position(yPos)
            yBuffer.get(buffer, pos, width)
            pos += width
            yPos += rowStride
        }
    }

    val uSize = uBuffer.remaining()
    var uvPos = 0
    // Reads one byte every pixelStride. With width 640, pixelStride 2 and rowStride 704, a chroma
    // row spans 640 bytes; at uvPos 640 the check passes and 64 is added, landing on 704.
    while (uvPos < uSize) {
        buffer[pos++] = uBuffer[uvPos]
        uvPos += uByteStride
        // Each chroma plane uses its own row stride. When the offset within a row reaches the
        // chroma row's byte width, it jumps to the next row start.
        if (uRowStride != width / 2 * uByteStride && uvPos % uRowStride >= width / 2 * uByteStride) {
            uvPos += uRowStride - width / 2 * uByteStride
        }
    }

    // V is handled like U and written right after it, which gives the Y, U, V order.
    val vSize = vBuffer.remaining()
    uvPos = 0
    while (uvPos < vSize) {
        buffer[pos++] = vBuffer[uvPos]
        uvPos += vByteStride
        if (vRowStride != width / 2 * vByteStride && uvPos % vRowStride >= width / 2 * vByteStride) {
            uvPos += vRowStride - width / 2 * vByteStride
        }
    }

    buffer
}

fun ImageProxy.toNv21(): ByteArray {
    val yBuffer = planes[0].buffer
    val uBuffer = planes[1].buffer
    val vBuffer = planes[2].buffer

    val ySize = width * height
    val uSize = uBuffer.remaining()
    val nv21 = ByteArray(width * height * 3 / 2)
    // Y and V rows are copied without padding, with V at offset ySize, width bytes per row for
    // height/2 rows.
    copyPlaneRows(yBuffer, planes[0].rowStride, nv21, 0, width, height)
    copyPlaneRows(vBuffer, planes[2].rowStride, nv21, ySize, width, height / 2)
    val uChannelBuffer = ByteArray(uSize)
    uBuffer.get(uChannelBuffer)
    // Even-index U bytes within each row are written at ySize+1, ySize+3, and so on, over bytes
    // from the V copy.
    var pos = ySize + 1
    for (i in uChannelBuffer.indices) {
        // With rowStride 704 and width 640, the even indices 0 to 638 of each row are taken, 320
        // bytes, and offsets 640 to 703 are skipped.
        if (i % 2 == 0 && i % planes[1].rowStride < width) { // skip one of the u bytes for conversion to nv21
            nv21[pos] = uChannelBuffer[i]
            pos += 2
        }
    }
    return nv21
}

private fun copyPlaneRows(src: ByteBuffer, rowStride: Int, dst: ByteArray, offset: Int, rowBytes: Int, rows: Int) {
    for (row in 0 until rows) {
        // Seeks to each row's start by rowStride and caps the read at the bytes left, so a final
        // row shorter than rowBytes copies only what exists.
        src.position(row * rowStride)
        src.get(dst, offset + row * rowBytes, minOf(rowBytes, src.remaining()))
    }
}
