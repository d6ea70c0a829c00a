/*
 * Lets the user connect a Bluetooth LE scale, either the one saved from the last successful
 * connection or one picked from a fresh scan. Once the host activity is created, it checks that
 * Bluetooth and location are on, asks for each in turn with startActivityForResult, and starts a
 * scan when both are on. Scan results fill the adapter. Tapping a result or the saved-device card
 * connects through the shared connectionCallback, which stores the device as JSON in AppPrefs on
 * success and passes connect and disconnect events to the host's BleConnectionListener, if the
 * host implements one.
 */
package app.action;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import app.keepalive.BluetoothHelper;
import app.keepalive.AppPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.BleSearchResultAdapter;
import com.prilator.bgw.delivery.model.LocalBleDevice;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.lambda.widget.BaseLazyFragment;

import app.binding.AddBleEleScale2Binding;
import app.decoration.ThinDividerDecoration;
import reconnect.ReconnectHelper;

import java.util.List;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;

import com.clj.fastble.BleManager;

import es.dmoral.toasty.Toasty;

import org.jetbrains.annotations.NotNull;

public class BleDeviceSearchFragment extends BaseLazyFragment {

    /**
     * Request codes that tell onActivityResult which settings prompt has returned.
     */
    public static final int REQUEST_BLUETOOTH = 1000;
    public static final int REQUEST_LOCATION = 1001;
    public AddBleEleScale2Binding binding;
    /**
     * True when a scale is stored under the BLUETOOTH_SCALE preference; restoreSavedDevice sets it
     * on every onResume.
     */
    public ObservableBoolean hasSavedDevice = new ObservableBoolean();
    public BleConnectionListener listener;
    public BleSearchResultAdapter adapter;

    /**
     * Spin animation on the search icon. It starts when a scan begins and is cleared when the scan
     * finishes, an item is tapped or a connection fails.
     */
    public Animation rotateAnimation;

    /**
     * The last successfully connected device, read back from preferences; null until one has been
     * saved and restoreSavedDevice has run.
     */
    public LocalBleDevice savedDevice;

    public BleDeviceSearchFragment() {
    }

    private void onSavedDeviceClick(View view) {
        if (savedDevice == null) {
            // 沒有已保存設備
            return;
        }
        connectMac(savedDevice.getMac());
    }

    private void onSearchClick(View view) {
        startScan();
    }

    private void onRescanClick(View view) {
        startScan();
    }

    /**
     * Clears the spinning icon and connects to the tapped scan result, which is looked up by
     * position in the fragment's own adapter field.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        binding.icon.clearAnimation();
        connectDevice(this.adapter.getItem(position));
    }

    public static BleDeviceSearchFragment newInstance() {
        BleDeviceSearchFragment fragment = new BleDeviceSearchFragment();
        Bundle args = new Bundle();
        // 设置参数
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the environment check each time the activity is created, which either starts a scan or
     * opens a settings screen.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkBleEnvironment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not read. The state is checked again and the next missing prerequisite is
        // requested, so scanning starts only once Bluetooth and location are both on. A prompt the
        // user has just left without enabling its setting is not shown again.
        if (requestCode == REQUEST_BLUETOOTH || requestCode == REQUEST_LOCATION) {
            if (!BluetoothHelper.isBluetoothEnabled()) {
                if (requestCode == REQUEST_BLUETOOTH) {
                    return;
                }
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, REQUEST_BLUETOOTH);
            } else if (!BluetoothHelper.isLocationEnabled(mContext)) {
                if (requestCode == REQUEST_LOCATION) {
                    return;
                }
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_LOCATION);
            } else {
                startScan();
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Unlike AddScaleStepOneFragment, this fragment accepts a host without the interface;
        // connection results are then only saved and shown as toasts.
        if (context instanceof BleConnectionListener) {
            this.listener = (BleConnectionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ble_ele_scale2, container, false);
        binding.setScale(this);

        // Loaded once per view, with a linear interpolator so the spin keeps a constant speed and
        // does not ease at the start or end of each cycle.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        binding.container.setOnClickListener(this::onSavedDeviceClick);
        binding.icon.setOnClickListener(this::onSearchClick);
        binding.textThird.setOnClickListener(this::onRescanClick);
        adapter = new BleSearchResultAdapter();
        binding.list.setAdapter(adapter);
        // 添加分割线
        binding.list.addItemDecoration(new ThinDividerDecoration(mContext));
        adapter.setOnItemClickListener(this::onItemClick);

        return binding.getRoot();
    }

    /**
     * Re-reads the saved device on every resume, so a device stored by onConnectSuccess appears
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 保存的蓝牙设备
        restoreSavedDevice();
    }

    /**
     * Cancels the scan and disconnects all devices through the shared BleManager singleton.
     */
    @Override
    public void release() {
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
    }

    /**
     * Needs the view binding, which is why it runs from onResume, after onCreateView. It parses
     * the JSON written in onConnectSuccess back into a LocalBleDevice; the name fills textSecond
     * and the MAC fills textFirst.
     */
    public final void restoreSavedDevice() {
        String string = AppPrefs.getString("BLUETOOTH_SCALE");
        if (!TextUtils.isEmpty(string)) {
            savedDevice = JSON.parseObject(string, LocalBleDevice.class);
            binding.textSecond.setText(savedDevice.getName());
            binding.textFirst.setText(savedDevice.getMac());
            hasSavedDevice.set(true);
        } else {
            hasSavedDevice.set(false);
        }
    }

    /**
     * Asks for one prerequisite at a time, Bluetooth first and then location, and onActivityResult
     * continues the chain. Example: with both off, the enable-Bluetooth prompt opens; if the user
     * turns Bluetooth on, the result opens location settings; if location is on when that screen
     * returns, the scan starts.
     */
    public final void checkBleEnvironment() {
        if (BluetoothHelper.isBluetoothEnabled() && BluetoothHelper.isLocationEnabled(mContext)) {
            startScan();
            return;
        }
        if (!BluetoothHelper.isBluetoothEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, REQUEST_BLUETOOTH);
        } else if (!BluetoothHelper.isLocationEnabled(mContext)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, REQUEST_LOCATION);
        }
    }

    /**
     * Each call starts a new scan whose callbacks write into this fragment's adapter and binding.
     */
    public final void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // Passing null clears the previous results, so a rescan starts from an empty list.
                adapter.setNewData(null);
                binding.icon.startAnimation(rotateAnimation);
            }

            @Override
            public void onScanning(BleDevice result) {
                adapter.addData(result);
                binding.textFourth.setText(getString(R.string.search_result_count, adapter.getItemCount()));
            }

            @Override
            public void onLeScan(BleDevice scanResult) {
                super.onLeScan(scanResult);
            }

            @Override
            public void onScanFinished(List<BleDevice> allBleDevices) {
                binding.icon.clearAnimation();
            }
        });
    }

    /**
     * connectMac and connectDevice share connectionCallback, so saved and scanned devices get the
     * same dialog, persistence and listener handling.
     */
    public final void connectMac(String mac) {
        BleManager.getInstance().connect(mac, connectionCallback);
    }

    public final void connectDevice(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, connectionCallback);
    }

    /**
     * Shared by connectMac and connectDevice. The connecting dialog opened in onStartConnect is
     * dismissed on failure, on success and on disconnect.
     */
    public BleGattCallback connectionCallback = new BleGattCallback() {
        @Override
        public void onStartConnect() {
            showDialogEx(R.string.connecting);
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            binding.icon.clearAnimation();
            dismissDialog();
            // Returns before the toast when there is no context, so getString is not called while
            // the fragment is detached.
            if (mContext == null) return;
            Toasty.error(mContext.getApplicationContext(), getString(R.string.connect_fail)).show();
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            dismissDialog();
            // Saves the device as JSON for restoreSavedDevice and leaves out the property named
            // device; the stored name and MAC are what restoreSavedDevice reads back.
            AppPrefs.putString("BLUETOOTH_SCALE", JSON.toJSONString(bleDevice, (PropertyPreFilter) (serializer, object, name) -> !TextUtils.equals("device", name)));
            if (listener != null) {
                listener.onConnected(bleDevice, gatt, status);
            }
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            dismissDialog();
            // With no context the method returns here, so neither ReconnectHelper nor the listener
            // hears about this disconnect.
            if (mContext == null) return;
            Toasty.error(mContext.getApplicationContext(), getString(R.string.disconnected)).show();
            // Only disconnects the app did not start go to ReconnectHelper; the listener hears
            // about both kinds.
            if (!isActiveDisConnected) {
                ReconnectHelper.getInstance().handle(device);
            }
            if (listener != null) {
                listener.onDisconnected(isActiveDisConnected, device, gatt, status);
            }
        }
    };

    /**
     * Implemented by the host activity to hear about connections made from this screen; the
     * arguments are passed through unchanged from the BleGattCallback.
     */
    public interface BleConnectionListener {
        void onConnected(BleDevice bleDevice, BluetoothGatt gatt, int status);
        void onDisconnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
    }

}
