/*
 * Lets the user turn on Bluetooth and location, scan for nearby Bluetooth devices, and connect to
 * one picked from the list. After the activity is created, ensureBluetoothReady checks both
 * switches; if one is off, it opens the matching system screen, and onActivityResult checks again
 * until both are on and startScan runs. Scan results are shown in BleSearchResultAdapter, with
 * only one row per address, and tapping a row calls connectDevice. Connection outcomes go through
 * connectStateListener, which saves the device in AppPrefs and tells the host listener.
 * mBluetoothUtil is created in onCreate, used by scanning and connecting, and released in
 * release().
 */
package com.prilator.bgw.delivery.ui.device.bleprinter

import android.bluetooth.BluetoothAdapter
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
import app.binding.FragmentAddHprtBlePrinter2Binding
import app.decoration.ThinDividerDecoration
import app.keepalive.AppPrefs
import app.keepalive.BluetoothHelper
import com.clj.fastble.BleManager
import app.printer.ble.BleLabelPrinterFragment
import app.printer.ble.BluetoothUtil
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.LocalBleDevice
import com.prilator.bgw.delivery.utils.printer.MHTPrinter
import com.lambda.widget.BaseLazyFragment
import es.dmoral.toasty.Toasty

class AddHPRTBlePrinterFragment2 : BaseLazyFragment() {
    private lateinit var mBinding: FragmentAddHprtBlePrinter2Binding
    private lateinit var mResultAdapter: BleSearchResultAdapter
    private lateinit var operatingAnim: Animation
    /**
     * Set only when the host context implements ConnectionListener; otherwise it stays null and
     * connect and disconnect events reach no one.
     */
    private var listener: BleLabelPrinterFragment.ConnectionListener? = null
    private lateinit var mBluetoothUtil: BluetoothUtil

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the activity exists, so the posted check in ensureBluetoothReady can start
        // activities for results.
        ensureBluetoothReady()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Both request codes re-run the same checks in the same order, so the scan starts only
            // when Bluetooth and location are both enabled; the screen just left is not shown again.
            REQUEST_CODE_BLUETOOTH, REQUEST_CODE_LOCATION -> {
                if (!BluetoothHelper.isBluetoothEnabled()) {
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
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BleLabelPrinterFragment.ConnectionListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads nothing, since newInstance always supplies an empty bundle.
        arguments?.let {}
        mBluetoothUtil = BluetoothUtil.get(requireContext())
        // init runs once here, before any scan or connect call made from the view.
        mBluetoothUtil.init()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_hprt_ble_printer2, container, false)
        mBinding.setFragment(this)
        operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate)
        operatingAnim.interpolator = LinearInterpolator()
        // The icon and the status text both start a new scan on tap.
        mBinding.icon.setOnClickListener { startScan() }
        mBinding.statusText.setOnClickListener { startScan() }
        mResultAdapter = BleSearchResultAdapter()
        mBinding.deviceList.adapter = mResultAdapter
        mBinding.deviceList.addItemDecoration(ThinDividerDecoration(mContext))
        // The spinning icon is stopped before connecting, whether or not the scan has finished.
        mResultAdapter.setOnItemClickListener { _, _, position ->
            mBinding.icon.clearAnimation()
            connectDevice(mResultAdapter.getItem(position))
        }
        return mBinding.root
    }

    //连接选中的蓝牙设备，未配对时先发起配对
    private fun connectDevice(bluetoothDevice: BluetoothDevice?) {
        if (bluetoothDevice == null) return
        showDialogEx(R.string.connecting)
        mBluetoothUtil.connect(bluetoothDevice, object : BluetoothUtil.ConnectCallback {
            override fun onConnected(device: BluetoothDevice?) {
                dismissDialog()
                connectStateListener.onConnected(device)
            }

            override fun onConnectFailed() {
                dismissDialog()
            }

        });
        // A bonded device is reported connected right away, without waiting for the connect
        // callback. An unbonded one starts bonding on a separate thread.
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            connectStateListener.onConnected(bluetoothDevice)
        } else {
            Thread { bluetoothDevice.createBond() }.start();
        }

    }

    private fun startScan() {
        // Clears the rows from the previous scan, so a rescan lists only devices found this time.
        mResultAdapter.setNewData(null)
        mBinding.icon.startAnimation(operatingAnim)
        // Stops any current scan before starting a new one, so repeated taps each begin a fresh
        // scan.
        mBluetoothUtil.stopScan()
        mBluetoothUtil.scan(object : BluetoothUtil.ScanCallback {
            override fun onDeviceFound(bluetoothDevice: BluetoothDevice) {
                // This return leaves onDeviceFound itself, because forEach is inline. A device
                // seen twice with the same address is added once, and the count text stays the
                // same.
                mResultAdapter.data.forEach {
                    if (bluetoothDevice.address == it.address) {
                        return
                    }
                }
                mResultAdapter.addData(bluetoothDevice)
                // The count comes from the adapter after the add. The third new address, for
                // example, shows 3.
                mBinding.tipText.text = this@AddHPRTBlePrinterFragment2.getString(R.string.search_result_count, mResultAdapter.getItemCount())
            }

            override fun onScanFinished() {
                // Only the animation stops; the list keeps its results.
                mBinding.icon.clearAnimation()
            }

        })
    }

    val connectStateListener: MHTPrinter.BleConnectStateListener = object : MHTPrinter.BleConnectStateListener {
        override fun onConnected(pDevice: BluetoothDevice?) {
            dismissDialog()
            // Converted to BleManager's device type, because the host listener takes that type.
            val device = BleManager.getInstance().convertBleDevice(pDevice)
            // Saves the device as JSON under "BLUETOOTH_LABEL_PRINT", overwriting any earlier
            // saved device.
            AppPrefs.putString(
                "BLUETOOTH_LABEL_PRINT", JSON.toJSONString(LocalBleDevice(pDevice))
            )
            listener?.onDeviceConnected(device)
        }

        override fun onConnectFailed(pDevice: BluetoothDevice?) {
            mBinding.icon.clearAnimation()
            dismissDialog()
            // Without a context, the failure toast is skipped.
            mContext ?: return
            Toasty.error(mContext.applicationContext, getString(R.string.connect_fail))
                .show()
        }

        override fun onDisconnected(pDevice: BluetoothDevice?) {
            dismissDialog()
            // The toast and the host notification both depend on mContext; if it is null, neither
            // runs.
            mContext ?: return
            Toasty.error(mContext.applicationContext, getString(R.string.disconnected))
                .show()
            listener?.onDeviceDisconnected(BleManager.getInstance().convertBleDevice(pDevice))
        }
    }

    override fun release() {
        // Frees the helper obtained in onCreate.
        mBluetoothUtil.release()
    }

    private fun ensureBluetoothReady() {
        // 在根视图的消息队列中检查蓝牙与定位是否可用
        mBinding.root.post {
            when {
                // Bluetooth is checked before location. With both off, the Bluetooth request is
                // shown first, and location is requested later from onActivityResult.
                BluetoothHelper.isBluetoothEnabled() && BluetoothHelper.isLocationEnabled(mContext) -> {
                    startScan()
                }
                !BluetoothHelper.isBluetoothEnabled() -> {
                    startActivityForResult(
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                        REQUEST_CODE_BLUETOOTH
                    )
                }
                !BluetoothHelper.isLocationEnabled(mContext) -> {
                    startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        REQUEST_CODE_LOCATION
                    )
                }
            }
        }
    }


    class BleSearchResultAdapter : BaseQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_ble_search_result) {
        override fun convert(helper: BaseViewHolder, item: BluetoothDevice) {
            // A null or empty device name shows fixed placeholder text instead, and the address is
            // always shown.
            helper.setText(R.id.tv_ble_name, if (TextUtils.isEmpty(item.name)) "未知设备" else item.name)
                .setText(R.id.tv_ble_mac, item.address)
        }
    }

    companion object {
        /**
         * These codes tell the two system screens apart in onActivityResult.
         */
        const val REQUEST_CODE_BLUETOOTH = 1000
        const val REQUEST_CODE_LOCATION = 1001

        @JvmStatic
        fun newInstance(): AddHPRTBlePrinterFragment2 {
            val fragment = AddHPRTBlePrinterFragment2()
            val bundle = Bundle()
            // The bundle is empty and only makes arguments non-null.
            fragment.arguments = bundle
            return fragment
        }
    }
}
