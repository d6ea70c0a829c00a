/*
 * Drives a Bluetooth label printer through the cpcl PrinterHelper calls, as one shared instance
 * whose MAC address can be swapped through obtain. Opening and closing the port run as coroutines
 * on Dispatchers.IO in the MainScope this class delegates to. Bitmap and text printing are handed
 * to TaskExecutor, while package printing runs on whichever thread calls print. Each print path
 * ends in PrinterHelper.printBitmap, and text and packages are first passed through renderText and
 * renderPackageBitmap.
 */
package com.prilator.bgw.delivery.utils.printer

import android.graphics.Bitmap
import app.keepalive.AppInitializer
import app.keepalive.TaskExecutor
import app.keepalive.logMessage
import com.blankj.utilcode.util.ToastUtils
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.UserPackage
import cpcl.PrinterHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description:汉印打印机
 */
class HprtPrinter(private var bleMac: String?) : AbsPrinter<UserPackage>(),
    CoroutineScope by MainScope() {
    companion object {
        private var instance: HprtPrinter? = null

        @JvmStatic
        fun obtain(bleMac: String?): HprtPrinter {
            // The first call creates the instance and later calls reuse it, only replacing the
            // MAC, so a new address takes effect at the next open().
            if (instance == null) {
                instance = HprtPrinter(bleMac)
            }
            instance!!.bleMac = bleMac
            return instance!!
        }
    }

    override fun close() {
        launch(Dispatchers.IO) {
            PrinterHelper.portClose()
        }
    }

    override fun open() {
        //打开端口
        launch(Dispatchers.IO) {
            // After a 500 ms pause the port is closed before portOpenBT, so each open starts from
            // a closed port even if it was already connected.
            delay(500)
            PrinterHelper.portClose()
            val portOpenBT = PrinterHelper.portOpenBT(AppInitializer.appContext, bleMac)
            logMessage("HPRTPrinter portOpenBT:$portOpenBT")
            // Only a result of 0 shows the success toast; Speed("5") is sent whatever the result
            // was.
            if (portOpenBT == 0) {
                ToastUtils.showShort(R.string.connect_ble_print_success)
            }
            PrinterHelper.Speed("5")
        }
    }

    override fun printBitmap(bitmap: Bitmap) {
        TaskExecutor.execute(Runnable {
            printBitmapAsync(bitmap)
        })
    }

    override fun printText(text: String, count: Int) {
        TaskExecutor.execute(Runnable {
            // count is not passed on, so the text is printed once.
            printTextAsync(text)
        })
    }

    private fun printBitmapAsync(bitmap: Bitmap) {
        PrinterHelper.printBitmap(0, 0, 2, bitmap, 0, true, 1)
    }

    private fun printTextAsync(text: String) {
        PrinterHelper.printBitmap(0, 0, 2, renderText(text), 0, true, 1)

    }

    override fun print(data: UserPackage) {
        // This runs on the caller's thread; Printer.print puts it on TaskExecutor's serial queue.
        logMessage("HPRTPrinter.print")
        PrinterHelper.printBitmap(0, 0, 1, renderPackageBitmap(data), 0, true, 1)
    }
}
