package app.keepalive

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils

/**
 * Bluetooth state for the label printers and scales: whether the adapter and location are on,
 * whether a printer connection is open, and the device for a saved address.
 */
object BluetoothHelper {

    /** Set by the printer drivers when a printer connection opens or closes. */
    @JvmStatic
    var connected = false

    @JvmStatic
    fun isConnected(): Boolean = connected

    @JvmStatic
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /** BLE scanning needs location on (GPS or network). */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** HPRT printers announce themselves as "HPRT..." or by model, "HM-...". */
    @JvmStatic
    fun isHprt(name: String?): Boolean {
        if (name == null) return false
        val upper = name.uppercase()
        return upper.startsWith("HPRT") || upper.startsWith("HM-")
    }

    /** A printer whose name is its maker's (HPRT) keeps that name: it is not renamed. */
    @JvmStatic
    fun hasPrinterName(name: String?): Boolean = isHprt(name)

    /** A scale reading with nothing in it. */
    @JvmStatic
    fun isBlank(value: String?): Boolean = value == null || TextUtils.isEmpty(value.trim())

    /** The device with the given address, or null when the address is empty or invalid. */
    @JvmStatic
    fun findDevice(mac: String?): BluetoothDevice? {
        if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) return null
        return BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(mac)
    }
}
