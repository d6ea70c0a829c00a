package com.prilator.bgw.delivery.utils.printer

import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.graphics.Bitmap
import app.keepalive.AppPrefs
import com.prilator.bgw.delivery.model.UserPackage
import kotlin.math.max

/**
 * A label printer driver. print(data) prints a package label (printData), printBitmap a picture
 * (printImage), printText a text; open / close handle the connection and onCreate / onDestroy the
 * screen it serves. Each driver overrides what its device does; the rest does nothing.
 * The label is 70 x 50 mm when the page spec setting is 1, else 60 x 40 mm, at 8 dots a mm.
 */
abstract class AbsPrinter<T> {

    private var canvas: LabelCanvas? = null
    private var canvasPageSpec = 0

    open fun open() {}

    open fun close() {}

    open fun onCreate() {}

    open fun onDestroy() {}

    open fun print(data: T) {
        printData(data)
    }

    open fun printData(data: T) {}

    open fun printBitmap(bitmap: Bitmap) {
        printImage(bitmap)
    }

    open fun printImage(bitmap: Bitmap) {}

    open fun printText(text: String, count: Int) {}

    fun labelWidth(): Int = getPaperWidth()

    fun labelHeight(): Int = getPaperHeight()

    /** The page spec the drawing canvas was made for. */
    fun pageSpec(): Int = canvasPageSpec

    /** Makes the drawing canvas for the current page spec setting. */
    fun initCanvas() {
        canvasPageSpec = AppPrefs.getInt(KEY_PAGE_SPEC)
        canvas = LabelCanvas(labelWidth() * DOTS_PER_MM, labelHeight() * DOTS_PER_MM)
    }

    fun canvas(): LabelCanvas {
        if (canvas == null) initCanvas()
        return canvas!!
    }

    /** The Bluetooth connection events a driver listens to. */
    fun bluetoothFilter(): IntentFilter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
    }

    /** A label with the text, line by line, from the top left. */
    fun renderText(text: String): Bitmap {
        val label = canvas()
        label.reset()
        label.setBold(false)
        val size = 32f
        val lineHeight = label.lineHeight(size)
        var y = lineHeight
        for (line in text.split("\n")) {
            label.drawText(16, y.toInt(), line, size)
            y += lineHeight
        }
        return label.toBitmap()
    }

    /** A package label: the serial number large, then the express name and the phone's last four digits. */
    fun renderPackageBitmap(pack: UserPackage): Bitmap {
        val label = canvas()
        label.reset()
        label.setBold(false)
        val serial = pack.serialNum ?: ""
        var serialSize = label.height / 3
        while (serialSize > 24 && label.measureText(serial, serialSize.toFloat()) > label.width - 32) {
            serialSize -= 8
        }
        label.setFontSize(serialSize)
        val serialX = ((label.width - label.measureText(serial, serialSize.toFloat())) / 2).toInt()
        label.drawSerialNo(max(0, serialX), (label.height * 0.45f).toInt(), serial)
        val y = (label.height * 0.55f)
        label.drawLine(0f, y, label.width.toFloat(), y, 1, 10f)
        val textSize = 28f
        val line = label.lineHeight(textSize)
        label.drawText(16, (y + line * 1.2f).toInt(), pack.expressName, textSize)
        val phone = pack.userPhoneNum
        if (!phone.isNullOrEmpty()) {
            val tail = phone.substring(max(0, phone.length - 4))
            label.drawText(
                (label.width - label.measureText(tail, 40f) - 16).toInt(),
                (y + line * 2.4f).toInt(), tail, 40f
            )
        }
        return label.toBitmap()
    }

    companion object {
        const val KEY_PAGE_SPEC = "KEY_PRINT_PAGE_SPEC"
        const val DOTS_PER_MM = 8

        /** Label width in mm for the page spec setting. */
        @JvmStatic
        fun getPaperWidth(): Int = if (AppPrefs.getInt(KEY_PAGE_SPEC) == 1) 70 else 60

        /** Label height in mm for the page spec setting. */
        @JvmStatic
        fun getPaperHeight(): Int = if (AppPrefs.getInt(KEY_PAGE_SPEC) == 1) 50 else 40
    }
}
