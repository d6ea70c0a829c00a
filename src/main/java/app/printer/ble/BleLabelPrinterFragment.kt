/*
 * This fragment lets the user find and connect a BLE label printer. When the activity is created
 * it checks Bluetooth and location, and opens the matching system screen for whichever is off;
 * onActivityResult carries that chain on until both are on, then a scan starts. Only imaging-class
 * devices found by the scan are added to the list. Tapping a result, or the saved-device area,
 * cancels the scan, shows a connecting dialog and passes the device to MHTPrinter. MHTPrinter's
 * state callback saves the connected device as JSON in AppPrefs and informs the host's
 * ConnectionListener, and onResume reads that entry back to show the last printer.
 */
package app.printer.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import app.keepalive.AppPrefs
import app.keepalive.BluetoothHelper

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.adapter.BleSearchResultAdapter
import com.prilator.bgw.delivery.model.LocalBleDevice
import com.prilator.bgw.delivery.utils.printer.MHTPrinter
import com.clj.fastble.data.BleDevice
import com.lambda.widget.BaseLazyFragment

import app.binding.BlePrinterFragmentBinding

import app.decoration.ThinDividerDecoration

import es.dmoral.toasty.Toasty

import kotlin.jvm.JvmField

class BleLabelPrinterFragment : BaseLazyFragment() {
    /**
     * Implemented by the hosting context; onAttach picks it up only when the attaching Context
     * implements it, otherwise connection events go nowhere.
     */
    interface ConnectionListener {
        fun onDeviceConnected(bleDevice: BleDevice?)
        fun onDeviceDisconnected(bleDevice: BleDevice?)
    }

    private lateinit var mBinding: BlePrinterFragmentBinding
    private lateinit var operatingAnim: Animation
    private lateinit var mResultAdapter: BleSearchResultAdapter
    /**
     * Filled by showSavedDevice from the stored JSON; it stays null until a non-empty entry has
     * been read, so the reconnect click passes a null MAC.
     */
    private var selectedDevice: LocalBleDevice? = null
    private var listener: ConnectionListener? = null
    @JvmField
    val hasSavedDevice = ObservableBoolean()

    /**
     * Registered on the MHTPrinter singleton right after each connect call; the save step in
     * onConnected is what later feeds showSavedDevice and the reconnect click.
     */
    private val printerCallback: MHTPrinter.BleConnectStateListener = object : MHTPrinter.BleConnectStateListener {
        override fun onConnected(pDevice: BluetoothDevice?) {
            dismissDialog()
            val bleDevice: BleDevice? = BleManager.getInstance().convertBleDevice(pDevice)
            // Written under the same key that showSavedDevice parses, so the next resume shows
            // this device's name and MAC.
            AppPrefs.put("BLUETOOTH_LABEL_PRINT", com.alibaba.fastjson.JSON.toJSONString(LocalBleDevice(pDevice)))
            listener?.onDeviceConnected(bleDevice)
        }

        override fun onConnectFailed(pDevice: BluetoothDevice?) {
            mBinding.iconView.clearAnimation()
            dismissDialog()
            // dismissDialog and clearAnimation run first; only the toast is skipped when there is
            // no context.
            if (mContext == null) return
            Toasty.error(mContext.applicationContext, getString(R.string.connect_fail)).show()
        }

        override fun onDisconnected(pDevice: BluetoothDevice?) {
            dismissDialog()
            // Returning here also skips the listener, so hosts hear of a disconnect only while the
            // fragment still has a context.
            if (mContext == null) return
            Toasty.error(mContext.applicationContext, getString(R.string.disconnected)).show()
            listener?.onDeviceDisconnected(BleManager.getInstance().convertBleDevice(pDevice))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ble_printer2, container, false)
        mBinding.setPresenter(this)
        // The rotation runs on iconView during a scan; it starts in onScanStarted and is cleared
        // when the scan finishes, a result is tapped or a connect fails.
        operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate)
        operatingAnim.setInterpolator(LinearInterpolator())

        // The container reconnects to the saved MAC, while iconView and statusText both start a
        // fresh scan.
        mBinding.container.setOnClickListener(::onReconnectClick)
        mBinding.iconView.setOnClickListener(::onSearchClick)
        mBinding.statusText.setOnClickListener(::onRescanClick)

        mResultAdapter = BleSearchResultAdapter()
        mBinding.printerList.setAdapter(mResultAdapter)
        mBinding.printerList.addItemDecoration(ThinDividerDecoration(mContext))
        mResultAdapter.setOnItemClickListener(::onResultItemClick)
        return mBinding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the header reflects whatever onConnected last stored.
        showSavedDevice()
    }

    override fun release() {
        // Stops any running scan and disconnects every device that BleManager holds.
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().disconnectAllDevice()
    }

    fun showSavedDevice() {
        val str = AppPrefs.get("BLUETOOTH_LABEL_PRINT")
        if (!TextUtils.isEmpty(str)) {
            // fastjson rebuilds the LocalBleDevice; its name goes to hintText and its mac to
            // titleText.
            selectedDevice = com.alibaba.fastjson.JSON.parseObject(str, LocalBleDevice::class.java)
            mBinding.hintText.setText(selectedDevice?.name)
            mBinding.titleText.setText(selectedDevice?.mac)
            hasSavedDevice.set(true)
        } else {
            hasSavedDevice.set(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ensureBluetoothReady()
    }

    /**
     * Returning from either settings screen re-checks Bluetooth first, then location, so the user
     * is sent on to the next missing prerequisite (never back to the screen just left) until both
     * are on and the scan starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_BLUETOOTH || requestCode == REQUEST_CODE_LOCATION) {
            if (!BluetoothHelper.isBluetoothEnabled()) {
                // resultCode is ignored and the state is read again. Example: the user comes back
                // from the Bluetooth prompt with Bluetooth still off, so requestCode equals
                // REQUEST_CODE_BLUETOOTH, nothing is relaunched and no scan starts.
                if (requestCode != REQUEST_CODE_BLUETOOTH) {
                    startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE_BLUETOOTH)
                }
            } else if (!BluetoothHelper.isLocationEnabled(mContext)) {
                if (requestCode != REQUEST_CODE_LOCATION) {
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_LOCATION)
                }
            } else {
                startScan()
            }
        }
    }

    fun ensureBluetoothReady() {
        // Bluetooth is tested before location, so at most one system screen opens per call and
        // onActivityResult continues the chain.
        if (BluetoothHelper.isBluetoothEnabled() && BluetoothHelper.isLocationEnabled(mContext)) {
            startScan()
        } else if (!BluetoothHelper.isBluetoothEnabled()) {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE_BLUETOOTH)
        } else if (!BluetoothHelper.isLocationEnabled(mContext)) {
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_LOCATION)
        }
    }

    /**
     * bleDevice must not be null, because the !! below throws NullPointerException otherwise.
     */
    fun connectDevice(bleDevice: BleDevice?) {
        BleManager.getInstance().cancelScan()
        showDialogEx(R.string.connecting)
        MHTPrinter.getInstance().connect(bleDevice!!.getDevice())
        MHTPrinter.getInstance().setOnBleConnectStateListener(printerCallback)
    }

    /**
     * mac is passed as-is to findDevice, including null when no saved device has been read.
     */
    fun connectByMac(mac: String?) {
        BleManager.getInstance().cancelScan()
        showDialogEx(R.string.connecting)
        MHTPrinter.getInstance().connect(BluetoothHelper.findDevice(mac))
        MHTPrinter.getInstance().setOnBleConnectStateListener(printerCallback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host does not implement the interface, listener keeps its null value.
        if (context is ConnectionListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArguments()
    }

    private fun onReconnectClick(view: View) {
        connectByMac(selectedDevice?.mac)
    }

    private fun onSearchClick(view: View) {
        startScan()
    }

    private fun onRescanClick(view: View) {
        startScan()
    }

    /**
     * Stops the scan animation before connecting; position indexes the adapter's current data.
     */
    private fun onResultItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mBinding.iconView.clearAnimation()
        connectDevice(mResultAdapter.getItem(position))
    }

    fun startScan() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                // Emptying the adapter at the start of each scan keeps results from an earlier
                // scan out of the new list.
                mResultAdapter.setNewData(null)
                mBinding.iconView.startAnimation(operatingAnim)
            }

            override fun onLeScan(bleDevice: BleDevice) {
                // Only defers to the base callback.
                super.onLeScan(bleDevice)
            }

            override fun onScanning(bleDevice: BleDevice) {
                // Only imaging-class devices (printers) are listed
                if (bleDevice.getDevice().bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.IMAGING) {
                    // Devices are appended in the order scanning reports them, and the label shows
                    // itemCount after each add; for example, the third imaging device makes it
                    // show 3.
                    mResultAdapter.addData(bleDevice)
                    mBinding.actionText.setText(getString(R.string.search_result_count, mResultAdapter.itemCount))
                }
            }

            // Only the animation stops; the list stays as onScanning built it.
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                mBinding.iconView.clearAnimation()
            }
        })
    }

    companion object {
        /**
         * The two codes only need to differ so that onActivityResult can tell which system screen
         * returned.
         */
        const val REQUEST_CODE_BLUETOOTH: Int = 1000
        const val REQUEST_CODE_LOCATION: Int = 1001

        @JvmStatic
        fun newInstance(): BleLabelPrinterFragment {
            val fragment = BleLabelPrinterFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
