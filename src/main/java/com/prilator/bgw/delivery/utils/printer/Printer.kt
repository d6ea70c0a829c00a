/*
 * Chooses and fronts the concrete label printer for one activity, using the device saved as JSON
 * under BLUETOOTH_LABEL_PRINT. A device whose name isHprt accepts gets the shared HprtPrinter, and
 * any other device gets MHTPrinter. The class observes the activity lifecycle, so ON_CREATE checks
 * that Bluetooth is on and ON_RESUME opens the port. Every other call is forwarded to the chosen
 * printer, or does nothing when no printer was chosen.
 */
package com.prilator.bgw.delivery.utils.printer

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.keepalive.AppPrefs
import app.keepalive.BluetoothHelper
import app.keepalive.TaskExecutor
import com.alibaba.fastjson.JSON
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.LocalBleDevice
import com.prilator.bgw.delivery.model.UserPackage
import es.dmoral.toasty.Toasty
import logging.Logger

class Printer(val activity: AppCompatActivity) : AbsPrinter<UserPackage>(),
    LifecycleObserver {

    /**
     * This stays null when no device is saved or the saved device has no MAC, and each forwarding
     * call then does nothing.
     */
    private var printer: AbsPrinter<UserPackage>? = null

    init {
        activity.lifecycle.addObserver(this)
        var deviceStr = AppPrefs.getString("BLUETOOTH_LABEL_PRINT")
        // An empty preference skips selection without a message, while a saved device with an
        // empty MAC shows an error toast instead.
        if (!TextUtils.isEmpty(deviceStr)) {
            var device = JSON.parseObject(deviceStr, LocalBleDevice::class.java)
            if (TextUtils.isEmpty(device.mac)) {
                Toasty.error(
                    activity, activity.getString(R.string.please_connect_ble_label_print)
                ).show()
            } else {
                // The printer type is decided by the device name, not by the MAC.
                printer = if (BluetoothHelper.isHprt(device.name)) {
                    HprtPrinter.obtain(device.mac)
                } else {
                    MHTPrinter.getInstance(device.mac)
                }
            }
        }
    }

    /**
     * close has no lifecycle annotation, so the owner must call it.
     */
    override fun close() {
        Logger.log("Printer.close")
        printer?.close()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        // This is forwarded before the Bluetooth check, so the inner printer's onCreate runs even
        // when Bluetooth is off.
        printer?.onCreate()
        //蓝牙检测
        if (!BluetoothHelper.isBluetoothEnabled()) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The result of the system enable dialog comes back to the activity's onActivityResult
            // under request code 1002.
            activity.startActivityForResult(intent, 1002)
        }
    }

    private fun printInBackground(data: UserPackage) {
        printer?.print(data)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun open() {
        // This runs on every ON_RESUME, so the port is opened again each time the activity returns
        // to the foreground.
        printer?.open()
    }

    override fun printBitmap(bitmap: Bitmap) {
        printer?.printBitmap(bitmap)
    }

    override fun printText(text: String, count: Int) {
        printer?.printText(text, count)
    }

    override fun print(data: UserPackage) {
        // Only print is moved to TaskExecutor here, one job after another so that jobs do not mix on
        // the link. printBitmap and printText are forwarded on the caller's thread.
        TaskExecutor.executeSerial(Runnable {
            printInBackground(data)
        })
    }
}
