package app.printer.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Classic Bluetooth discovery and pairing for the label printer search. init registers for the
 * discovery and bond broadcasts, release unregisters; scan reports each device found until
 * discovery ends, connect reports once the chosen device is bonded or its bonding fails.
 */
@SuppressLint("MissingPermission")
public class BluetoothUtil {

    private static BluetoothUtil instance;

    private final Context context;
    private final BluetoothAdapter adapter;
    private ScanCallback scanCallback;
    private BluetoothDevice connectingDevice;
    private ConnectCallback connectCallback;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && scanCallback != null) {
                    scanCallback.onDeviceFound(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (scanCallback != null) {
                    scanCallback.onScanFinished();
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null || connectingDevice == null || connectCallback == null
                        || !device.getAddress().equals(connectingDevice.getAddress())) {
                    return;
                }
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                int previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
                if (state == BluetoothDevice.BOND_BONDED) {
                    ConnectCallback callback = connectCallback;
                    connectingDevice = null;
                    connectCallback = null;
                    callback.onConnected(device);
                } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING) {
                    ConnectCallback callback = connectCallback;
                    connectingDevice = null;
                    connectCallback = null;
                    callback.onConnectFailed();
                }
            }
        }
    };

    private BluetoothUtil(Context context) {
        this.context = context.getApplicationContext();
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static synchronized BluetoothUtil get(Context context) {
        if (instance == null) {
            instance = new BluetoothUtil(context);
        }
        return instance;
    }

    public void init() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    /**
     * Without a Bluetooth adapter, or when discovery cannot start, the scan ends at once.
     */
    public void scan(ScanCallback callback) {
        scanCallback = callback;
        if (adapter == null || !adapter.startDiscovery()) {
            callback.onScanFinished();
        }
    }

    public void stopScan() {
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }

    /**
     * The report waits for the bond broadcast of the pairing the caller starts; a device that is
     * already bonded the caller reports itself.
     */
    public void connect(BluetoothDevice device, ConnectCallback callback) {
        stopScan();
        connectingDevice = device;
        connectCallback = callback;
    }

    public void release() {
        stopScan();
        scanCallback = null;
        connectingDevice = null;
        connectCallback = null;
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public interface ScanCallback {
        void onDeviceFound(BluetoothDevice device);

        void onScanFinished();
    }

    public interface ConnectCallback {
        void onConnected(BluetoothDevice device);

        void onConnectFailed();
    }
}
