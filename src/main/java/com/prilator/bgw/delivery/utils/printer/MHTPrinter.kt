/*
 * Drives a Bluetooth label printer through a single shared MHTPrinter that holds the current
 * device, its PrinterInstance and the listeners. To connect, connect or reconnectSavedDevice
 * builds a PrinterInstance bound to MessageHandler and opens it; the handler's result messages
 * notify the listener and show a toast. The broadcast receiver watches ACL events and reopens the
 * device saved in prefs. To print, a package or text is drawn on the canvas from AbsPrinter,
 * scaled, packed into 1-bit rows and sent as SIZE, CLS, BITMAP and PRINT text lines. Every print
 * command dereferences printer with !!, so a connection has to be open first.
 */
package com.prilator.bgw.delivery.utils.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.keepalive.AppInitializer
import app.keepalive.AppPrefs
import app.keepalive.BitmapUtil
import app.keepalive.BluetoothHelper
import app.keepalive.TaskExecutor
import com.alibaba.fastjson.JSON
import com.android.print.sdk.PrinterInstance
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.prilator.bgw.delivery.App
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.LocalBleDevice
import com.prilator.bgw.delivery.model.UserPackage
import es.dmoral.toasty.Toasty
import logging.Logger
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.max

class MHTPrinter private constructor(bleMac: String?) : AbsPrinter<UserPackage>() {

    companion object {

        @JvmStatic
        fun getInstance(bleMac: String? = ""): MHTPrinter {
            if (instance == null) instance = MHTPrinter(bleMac)
            return instance!!.apply {
                this.bleMac = bleMac
            }
        }

        private var instance: MHTPrinter? = null

        /**
         * Packs the bitmap into rows of bytes, eight horizontal pixels per byte with the leftmost
         * pixel in the high bit; a pixel whose luminance is at or below the threshold gives 0, a
         * lighter pixel gives 1, and alpha is ignored.
         */
        private fun toMonochromeBytes(bmp: Bitmap?, pConcentration: Int): ByteArray {
            // Concentrations outside 1..254, including 0 and 255, fall back to a threshold of 128.
            val processedThreshold = if (pConcentration in 1..<255) pConcentration else 128
            var r: Int
            var g: Int
            var b: Int
            var gray: Int
            val w = bmp!!.width
            val h = bmp.height
            // Integer division drops trailing columns: a 10-pixel-wide bitmap gives one byte per
            // row, and columns 8 and 9 are never read.
            val widthInBytes = w / 8
            val data = ByteArray(widthInBytes * h)
            val lineData = IntArray(8)
            for (i in 0 until h) {
                for (j in 0 until widthInBytes) {
                    for (k in 0 until 8) {
                        val pixel = bmp.getPixel(j * 8 + k, i)
                        r = pixel and 0x00FF0000 shr 16
                        g = pixel and 0x0000FF00 shr 8
                        b = pixel and 0x000000FF
                        gray = (r * 0.299 + g * 0.587 + b * 0.114).toInt()
                        lineData[k] = if (gray <= processedThreshold) 0 else 1
                    }
                    // Example: a light first pixel followed by seven dark ones gives 1*128 = 128,
                    // which wraps to the byte -128.
                    data[i * widthInBytes + j] = (lineData[0] * 128 +
                            lineData[1] * 64 + lineData[2] * 32 +
                            lineData[3] * 16 + lineData[4] * 8 +
                            lineData[5] * 4 + lineData[6] * 2 + lineData[7]).toByte()
                }
            }
            return data
        }
    }

    /**
     * disconnect only queues the close on TaskExecutor, so the printer may still be open when this
     * returns; the flag keeps a second call from unregistering twice.
     */
    override fun onDestroy() {
        disconnect()
        if (receiverRegistered) {
            receiverRegistered = false
            AppInitializer.appContext.unregisterReceiver(bluetoothReceiver)
        }
    }

    override fun printData(data: UserPackage) {
        printPackage(data)
    }

    override fun onCreate() {
        App.instance.applicationContext.registerReceiver(bluetoothReceiver, bluetoothFilter())
        // Records the registration so that onDestroy unregisters only a receiver that was
        // registered.
        receiverRegistered = true
    }

    override fun open() {
        Logger.d("open,mac:$bleMac")
        // connect ignores a null device, so an unknown MAC does nothing.
        connect(BluetoothHelper.findDevice(bleMac))
    }

    override fun printText(text: String, count: Int) {
        // The rendered text is sent once, and the printer is asked for count copies through PRINT
        // 1,count.
        printBitmapCopies(labelWidth(), labelHeight(), renderText(text), count)
    }

    /**
     * Written under synchronized(this) by connect, reconnectSavedDevice and disconnect; readers
     * use the volatile value without the lock.
     */
    @Volatile
    var printer: PrinterInstance? = null
        private set
    private var receiverRegistered = false
    /**
     * Built with Handler()'s no-argument constructor, so it binds to the Looper of the thread that
     * first creates the instance.
     */
    private val handler: Handler = MessageHandler(this)
    var bleMac: String? = bleMac

    /**
     * Set while a connection is being opened; cleared once the handler receives a result.
     */
    @Volatile
    var connected = false

    /**
     * Last device given to connect or matched by reconnectSavedDevice; this is what every listener
     * callback reports.
     */
    private var device: BluetoothDevice? = null

    /**
     * Holds the printer weakly so that queued messages do not keep it alive; PrinterInstance posts
     * its connection results here.
     */
    class MessageHandler(pUtil: MHTPrinter) : Handler() {
        companion object {
            const val MSG_NAME_CHANGED = 104
        }

        private val printerRef = WeakReference(pUtil)
        override fun handleMessage(msg: Message) {
            // If the printer has already been collected, the message is dropped.
            val printer = printerRef.get() ?: return
            val failedMsg = App.instance.getString(R.string.connect_ble_print_failed)
            when (msg.what) {
                // connection opened
                101 -> {
                    BluetoothHelper.connected = true
                    printer.connectStateListener?.onConnected(printer.device)
                    Toasty.success(
                        App.instance,
                        App.instance.getString(R.string.connect_ble_print_success)
                    ).show()
                }

                // connection failed
                102 -> {
                    // Both failure and close run disconnect, which clears printer later on
                    // TaskExecutor.
                    printer.disconnect()
                    printer.connectStateListener?.onConnectFailed(printer.device)
                    Toasty.error(App.instance, failedMsg).show()
                }

                // connection closed
                103 -> {
                    printer.disconnect()
                    printer.connectStateListener?.onDisconnected(printer.device)
                    Toasty.warning(
                        App.instance,
                        App.instance.getString(R.string.disconnected)
                    ).show()
                }

                MSG_NAME_CHANGED -> {
                    val newDevice = msg.obj as BluetoothDevice
                    printer.nameChangeListener?.onNameChanged(newDevice)
                }
            }
            // Runs after every message, including the name-change one, so connected is false once
            // any result arrives.
            printer.connected = false
        }
    }

    /**
     * Registered by onCreate with bluetoothFilter(); the callbacks pass this.device rather than
     * the device named in the intent.
     */
    private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null || android.text.TextUtils.isEmpty(intent.action)) return
            val action = intent.action ?: return
            when (action) {
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    // Fires for an ACL connection of any device, not only the printer.
                    connectStateListener?.onConnected(device)
                    BluetoothHelper.connected = true
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    connectStateListener?.onDisconnected(device)
                    // An ACL disconnect of this printer's device, or any one while no printer is
                    // open, triggers an attempt to reopen the device saved under
                    // BLUETOOTH_LABEL_PRINT.
                    val gone = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    if (printer == null || gone?.address == device?.address) reconnectSavedDevice()
                    BluetoothHelper.connected = false
                }
            }
        }
    }

    /**
     * Reads the JSON that connect stores, finds the bonded device with the same MAC and opens it
     * on the calling thread; if prefs are empty or no bonded device matches, nothing happens.
     */
    fun reconnectSavedDevice() {
        val data = AppPrefs.getString("BLUETOOTH_LABEL_PRINT")
        if (android.text.TextUtils.isEmpty(data)) return
        val localDevice = JSON.parseObject(data, LocalBleDevice::class.java)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        for (device in adapter.bondedDevices) {
            if (device.address == localDevice.mac) {
                this.device = device
                // The lock pairs with disconnect's compare-and-clear, so a pending disconnect will
                // not null this new instance.
                synchronized(this) { printer = PrinterInstance(App.instance, this.device, handler) }
                openConnection()
                break
            }
        }
    }

    fun setLabelSize(width: Int, height: Int) {
        // Sends e.g. "SIZE 40 mm,30 mm\r\n"; like the other command senders it throws if printer
        // is null, which sendBitmapJob catches.
        printer!!.sendByteData("SIZE $width mm,$height mm\r\n".toByteArray())
    }

    fun clearBuffer() {
        printer!!.sendByteData("CLS\r\n".toByteArray())
    }

    fun printCommand(sequence: Int, groupNumber: Int) {
        // Example: printCommand(1, 3) sends "PRINT 1,3\r\n"; sendBitmapJob passes the copy count
        // as groupNumber.
        val printCmd = "PRINT $sequence,$groupNumber\r\n"
        printer!!.sendByteData(printCmd.toByteArray())
    }

    fun printSingleCopy() {
        printCommand(1, 1)
    }

    fun openConnection() {
        try {
            if (printer != null) {
                // Set before opening so that MessageHandler clears it when the result arrives; if
                // openConnection throws, the exception is only printed and the flag stays true.
                connected = true
                printer?.openConnection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Captures the current instance before switching threads, closes it in the background, and
     * clears the field only if it still holds that same instance.
     */
    fun disconnect() {
        val current = printer
        TaskExecutor.execute {
            BluetoothHelper.connected = false
            if (current != null) {
                current.closeConnection()
                synchronized(this@MHTPrinter) { if (printer === current) printer = null }
            }
        }
    }

    interface BleConnectStateListener {
        fun onConnected(device: BluetoothDevice?)
        fun onDisconnected(device: BluetoothDevice?)
        fun onConnectFailed(device: BluetoothDevice?)
    }

    interface BleNameChangeListener {
        fun onNameChanged(device: BluetoothDevice?)
    }

    private var connectStateListener: BleConnectStateListener? = null
    private var nameChangeListener: BleNameChangeListener? = null

    fun setOnBleConnectStateListener(pOnBleConnectStateListener: BleConnectStateListener?) {
        connectStateListener = pOnBleConnectStateListener
    }

    fun setOnChangeBleNameListener(pOnChangeBleNameListener: BleNameChangeListener?) {
        nameChangeListener = pOnChangeBleNameListener
    }

    /**
     * Runs on the serial executor, so it follows any queued connect; each reply is read after a
     * fixed 500 ms pause.
     */
    fun setBleName(name: String) {
        TaskExecutor.executeSerial {
            try {
                printer?.sendByteData("\$OpenFscAtEngine\$".toByteArray())
                Thread.sleep(500)
                val openResponse = printer?.read()
                if (openResponse == null) {
                    ToastUtils.showShort(App.instance.getString(R.string.chang_bluetooth_name_fail))
                    return@executeSerial
                }
                // If the reply lacks the opened marker, the rename is skipped and no toast is
                // shown.
                if (String(openResponse).contains("\$OK,Opened\$")) {
                    printer?.sendByteData("AT+NAME=${name}\r\n".toByteArray())
                    Thread.sleep(500)
                    val renameResponse = printer?.read()
                    if (renameResponse == null || !String(renameResponse).contains("OK")) {
                        ToastUtils.showShort(App.instance.getString(R.string.chang_bluetooth_name_fail))
                    } else {
                        ToastUtils.showShort(App.instance.getString(R.string.chang_bluetooth_name_success))
                    }
                }

            } catch (e: InterruptedException) {
                e.printStackTrace()
            } finally {
                // Runs on every path, including the early return and an interrupt, so the name
                // listener is always notified with the current device.
                handler.obtainMessage(MessageHandler.MSG_NAME_CHANGED, device).sendToTarget()
            }
        }
    }

    /**
     * Decoded once when the instance is built and scaled through BitmapUtil.getScale with 137 and
     * 110; its width sets the x offset of all text in the package label's lower block.
     */
    private val qrCodeBitmap = BitmapFactory.decodeResource(
        App.instance.resources, R.drawable.img_stickers_qrcode
    ).let {
        BitmapUtil.getScale(
            it,
            137,
            110,
            true
        )
    }

    init {
        // prepare the drawing canvas for the current page spec
        initCanvas()
    }

    fun connect(pDevice: BluetoothDevice?) {
        if (pDevice == null) return
        // A null device is ignored; device is set at once on the caller's thread, before the
        // background open runs.
        device = pDevice
        // The device is saved to prefs as soon as the open starts, before the handler reports
        // success or failure. Serial, so that a rename asked for next goes over this link.
        TaskExecutor.executeSerial {
            synchronized(this@MHTPrinter) { printer = PrinterInstance(App.instance, pDevice, handler) }
            openConnection()
            AppPrefs.put(
                "BLUETOOTH_LABEL_PRINT", JSON.toJSONString(
                    LocalBleDevice(pDevice)
                )
            )
        }
    }

    private fun sendBitmapData(x: Int, y: Int, data: Bitmap?, concentration: Int) {
        val monoData = toMonochromeBytes(data, concentration)

        // Header fields are x, y, row width in bytes, height and 1, then the raw rows and CR LF; a
        // 320x240 bitmap gives "BITMAP 0,0,40,240,1," and 9600 bytes, with the same truncated
        // width that toMonochromeBytes uses.
        val barcode = "BITMAP $x,$y,${data!!.width / 8},${data.height},1,"
        printer!!.sendByteData(barcode.toByteArray())
        printer!!.sendByteData(monoData)
        printer!!.sendByteData(byteArrayOf(13, 10))
    }

    private fun sendBitmapJob(
        width: Int, height: Int, bitmap: Bitmap, concentration: Int, number: Int
    ): Boolean {
        // Order matters: size, clear buffer, image, then print.
        try {
            setLabelSize(width, height)
            clearBuffer()
            sendBitmapData(0, 0, bitmap, concentration)
            printCommand(1, number)
            // Recycles the bitmap after a successful send, so a bitmap passed to printImage or
            // printBitmapCopies cannot be drawn again; on failure it is left alone and false is
            // returned.
            if (!bitmap.isRecycled) bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(App.instance.getString(R.string.printf_error_check))
            return false
        }
        return true
    }

    /**
     * Does nothing for a null package or an empty serialNum.
     */
    fun printPackage(pUserPackage: UserPackage?) {
        if (pUserPackage == null || TextUtils.isEmpty(pUserPackage.serialNum)) {
            return
        }
        val serialNum = pUserPackage.serialNum
        // A serial with a dash goes to renderPackageBitmap instead of the layout drawn below.
        if (serialNum.contains("-")) {
            printPackageBitmap(pUserPackage)
            return
        }
        // A saved spec of 1 selects the larger newUi sizes; the canvas is rebuilt whenever the
        // saved spec differs from pageSpec().
        val savedPageSpec = AppPrefs.getInt("KEY_PRINT_PAGE_SPEC")
        val newUi = savedPageSpec == 1
        if (savedPageSpec != pageSpec()) {
            initCanvas()
        }

        var fontSize = if (newUi) 220 else 186
        // A serial of five or more characters shrinks the font by 1.24, e.g. 220 becomes 177.
        if (pUserPackage.serialNum.length >= 5) {
            fontSize = (fontSize / 1.24).toInt()
        }

        canvas().setFontSize(fontSize)

        val fontMetrics = canvas().paint.fontMetricsInt

        val xPosition = (canvas().width - canvas().paint.measureText(pUserPackage.serialNum)) / 2
        // Centers the text box vertically: with height 400, ascent -160 and descent 40, the
        // baseline is 200 - 40 + 100 = 260, and the serial is drawn at 260 / 1.35 = 192.
        val baseline =
            (canvas().height / 2 - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2).toInt()

        canvas().reset()
        // The serial itself is drawn only when a phone number is present.
        if (!TextUtils.isEmpty(pUserPackage.userPhoneNum)) {
            canvas().drawSerialNo(xPosition.toInt(), (baseline / 1.35f).toInt(), pUserPackage.serialNum)
        }

        val lineOffset = canvas().lineHeight(28f).toInt()

        var gap = if (newUi) 29 else 10
        // The marker is drawn only when the phone number is non-empty and equals userName; every
        // other case draws nothing here.
        if (TextUtils.isEmpty(pUserPackage.userPhoneNum) || !android.text.TextUtils.equals(
                pUserPackage.userName, pUserPackage.userPhoneNum
            )
        ) {
        } else {
            canvas().drawText(20, (lineOffset * 1.2).toInt(), "※", 28f)
        }
        val orderNum = pUserPackage.orderNum.toString()
        // Places the order number at the canvas width minus twice its measured width.
        canvas().drawText(
            (canvas().width - canvas().measureText(orderNum, 28f) * 2).toInt(),
            (lineOffset * 1.2).toInt(),
            orderNum,
            28f
        )

        val y = (baseline / 1.35f).toInt() + gap
        // The divider sits gap pixels (29 or 10) below the serial's baseline, and the lower block
        // starts gap pixels below it.
        canvas().drawLine(0f, y.toFloat(), canvas().width.toFloat(), y.toFloat(), 1, 10f)

        var yPosition = y + gap

        // From here gap is reused as the font size for the two promo lines.
        gap = if (newUi) 22 else 20

        var stickersName = if (newUi) 25 else 21
        var phoneNumStart = if (newUi) 36 else 30

        var textStart = if (newUi) 37 else 12

        canvas().drawBitmap(5, yPosition, qrCodeBitmap)

        yPosition += (canvas().lineHeight(gap.toFloat()) / 1.75).toInt()

        var text = "包裹寄存、一元跑腿到家；美食商超、水果生鲜、家政维修"
        canvas().drawText(qrCodeBitmap.width + textStart, yPosition, text, gap.toFloat())

        yPosition += (5 + (canvas().lineHeight(gap.toFloat()) * 2)).toInt()

        text = "您的私人管家App"
        canvas().drawText(qrCodeBitmap.width + textStart, yPosition, text, gap.toFloat())

        val lineHeight = canvas().lineHeight(gap.toFloat())

        yPosition += ((lineHeight.toInt() + 12))

        // Strips quotes and brackets, so a label name of ["A","B"] prints as A,B.
        text = if (TextUtils.isEmpty(pUserPackage.labelName)) "" else pUserPackage.labelName.replace(
            "\"",
            ""
        ).replace(
            "[",
            ""
        ).replace(
            "]",
            ""
        )

        // Short serials (under five characters) show expressName in place of the label name.
        if (pUserPackage.serialNum.length < 5) {
            text = pUserPackage.expressName
        }
        canvas().drawText(qrCodeBitmap.width + textStart, yPosition, text, stickersName.toFloat())

        // The date follows the label text 4 pixels to its right, in the same font size.
        val startX = qrCodeBitmap.width + textStart + canvas().measureText(text,
            stickersName.toFloat()
        )

        canvas().drawText(
            (startX + 4).toInt(),
            yPosition,
            TimeUtils.millis2String(
                pUserPackage.createTime.toLong(),
                SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA),
            ),
            stickersName.toFloat(),
        )
        if (!TextUtils.isEmpty(pUserPackage.userPhoneNum)) {
            // Keeps the last four digits, e.g. 13800001234 prints 1234; shorter numbers print
            // whole because of max(0, ...).
            val str = String.format("%s", pUserPackage.userPhoneNum.substring(
                max(
                    0, pUserPackage.userPhoneNum.length - 4
                )
            ))
            canvas().drawText(
                (canvas().width - canvas().measureText(str, phoneNumStart.toFloat()) * 1.2).toInt(),
                yPosition,
                str,
                phoneNumStart.toFloat(),
            )
        }
        val bitmap = canvas().toBitmap()
        // Scales to eight pixels per unit of labelWidth and labelHeight, the same values
        // setLabelSize sends in millimetres.
        val image = BitmapUtil.getScale(bitmap, labelWidth() * 8, labelHeight() * 8, true)
        printBitmap(labelWidth(), labelHeight(), image)
    }

    private fun printBitmap(width: Int, height: Int, bitmap: Bitmap?) {
        if (bitmap == null) return
        // Prints one copy at threshold 128.
        sendBitmapJob(width, height, bitmap, 128, 1)
    }

    private fun printBitmapCopies(width: Int, height: Int, bitmap: Bitmap?, number: Int) {
        if (bitmap == null) return
        sendBitmapJob(width, height, bitmap, 128, number)
    }

    private fun printPackageBitmap(pUserPackage: UserPackage?) {
        if (pUserPackage == null) return
        val bitmap = renderPackageBitmap(pUserPackage)
        printBitmap(labelWidth(), labelHeight(), bitmap)
    }

    override fun printImage(bitmap: Bitmap) {
        printBitmap(labelWidth(), labelHeight(), bitmap)
    }

    /**
     * Draws the image at (20, 60) with two caption lines below it and prints count copies of the
     * scaled canvas.
     */
    fun drawLabelBitmap(bitmap: Bitmap, text: String, count: Int): Bitmap {
        canvas().reset()
        canvas().drawBitmap(20, 60, bitmap)
        var yPosition = 60 + (bitmap.height + 36)

        canvas().setBold(false)

        canvas().drawText(20, yPosition, "包裹王小程序", 30f)

        val lineHeight = canvas().lineHeight(36f).toInt()
        canvas().drawText(20, yPosition + lineHeight, "第1步：关注小程序 → 点寄件下单 → 等待取件", 26f)

        var offsetY = 60 + 10

        // Each line of text is stepped down by one 36-point line height from y = 70, in a column
        // to the right of the image; "A\nB" lands at 70 + lh and 70 + 2*lh.
        for (str in text.split("\n")) {
            offsetY += lineHeight
            canvas().drawText((bitmap.width + 37), offsetY, str, 36f)
        }

        val bitmap1 = canvas().toBitmap()
        val bitmap2 = BitmapUtil.getScale(bitmap1, labelWidth() * 8, labelHeight() * 8, true)
        printBitmapCopies(labelWidth(), labelHeight(), bitmap2, count)
        return bitmap2
    }
}
