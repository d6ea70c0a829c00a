// Stand-in for FastBle's BleManager: scan, connect, notify and disconnect over the Android Bluetooth LE API.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {

    private static final String TAG = "FastBle";
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long SCAN_TIME = 10_000;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Open links by MAC. */
    private final Map<String, Link> links = new LinkedHashMap<>();
    private Application context;
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10_000;
    private int operateTimeout = 5_000;
    private Runnable scanEnd;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        if (time > 0) connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        if (timeout > 0) operateTimeout = timeout;
        return this;
    }

    private static BluetoothAdapter adapter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() ? adapter : null;
    }

    private void log(String message) {
        if (log) Log.i(TAG, message);
    }

    public BleDevice convertBleDevice(BluetoothDevice device) {
        return new BleDevice(device);
    }

    // ---- scan ----

    /** Scans for SCAN_TIME ms; a device is reported to onScanning once per scan. */
    public void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        final BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || scanEnd != null) {
            callback.onScanStarted(false);
            return;
        }
        final List<BleDevice> found = new ArrayList<>();
        final ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                final BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes(),
                        result.getTimestampNanos());
                main.post(() -> {
                    if (scanEnd == null) return;
                    callback.onLeScan(device);
                    for (BleDevice known : found) {
                        if (known.getMac().equals(device.getMac())) return;
                    }
                    found.add(device);
                    callback.onScanning(device);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed: " + errorCode);
                main.post(BleManager.this::cancelScan);
            }
        };
        scanEnd = () -> {
            scanEnd = null;
            try {
                scanner.stopScan(scanCallback);
            } catch (RuntimeException e) {
                log("stop scan: " + e);
            }
            callback.onScanFinished(found);
        };
        try {
            scanner.startScan(scanCallback);
        } catch (SecurityException e) {
            log("scan refused: " + e);
            scanEnd = null;
            callback.onScanStarted(false);
            return;
        }
        callback.onScanStarted(true);
        main.postDelayed(scanEnd, SCAN_TIME);
    }

    public void cancelScan() {
        Runnable end = scanEnd;
        if (end != null) {
            main.removeCallbacks(end);
            end.run();
        }
    }

    // ---- connect ----

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = adapter();
        BluetoothDevice device = adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)
                ? null : adapter.getRemoteDevice(mac);
        if (device == null) {
            callback.onStartConnect();
            callback.onConnectFail(new BleDevice(null),
                    new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enabled or bad address: " + mac));
            return null;
        }
        return connect(new BleDevice(device), callback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        if (adapter() == null || bleDevice == null || bleDevice.getDevice() == null) {
            callback.onConnectFail(bleDevice,
                    new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enabled or no device"));
            return null;
        }
        Link old = links.remove(bleDevice.getMac());
        if (old != null) old.close();
        Link link = new Link(bleDevice, callback);
        links.put(bleDevice.getMac(), link);
        link.open();
        return link.gatt;
    }

    public boolean isConnected(String mac) {
        Link link = links.get(mac);
        return link != null && link.connected;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public void disconnect(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        if (link != null) link.disconnect();
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) link.disconnect();
    }

    public void destroy() {
        cancelScan();
        for (Link link : new ArrayList<>(links.values())) link.close();
        links.clear();
    }

    // ---- notify ----

    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid,
                       BleNotifyCallback callback) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        if (link == null || !link.connected) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device is not connected"));
            return;
        }
        link.enableNotify(serviceUuid, characteristicUuid, callback);
    }

    /** One GATT connection and the notifications subscribed on it. */
    private final class Link extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifies = new HashMap<>();
        final Map<UUID, Runnable> pendingNotifies = new HashMap<>();
        final Runnable connectTimeout = () -> fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "Connect timeout"));
        BluetoothGatt gatt;
        boolean connected;
        boolean closed;
        boolean activeDisconnect;
        int retries;

        Link(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void open() {
            log("connect " + device.getMac());
            try {
                gatt = device.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            } catch (SecurityException e) {
                gatt = null;
            }
            if (gatt == null) {
                main.post(() -> fail(new BleException(BleException.ERROR_CODE_OTHER, "connectGatt refused")));
            } else {
                main.postDelayed(connectTimeout, connectOverTime);
            }
        }

        void fail(BleException exception) {
            if (closed || connected) return;
            main.removeCallbacks(connectTimeout);
            if (gatt != null) gatt.close();
            gatt = null;
            if (retries < reConnectCount) {
                retries++;
                main.postDelayed(this::open, reConnectInterval);
                return;
            }
            closed = true;
            links.remove(device.getMac());
            callback.onConnectFail(device, exception);
        }

        void disconnect() {
            if (gatt == null || closed) return;
            activeDisconnect = true;
            if (connected) {
                gatt.disconnect();
            } else {
                close();
            }
        }

        void close() {
            closed = true;
            main.removeCallbacks(connectTimeout);
            for (Runnable r : pendingNotifies.values()) main.removeCallbacks(r);
            if (gatt != null) gatt.close();
            if (links.get(device.getMac()) == this) links.remove(device.getMac());
        }

        void enableNotify(String serviceUuid, String characteristicUuid, BleNotifyCallback notifyCallback) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            BluetoothGattCharacteristic characteristic =
                    service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
            if (characteristic == null
                    || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER,
                        "This characteristic does not support notify"));
                return;
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
            if (!gatt.setCharacteristicNotification(characteristic, true) || descriptor == null) {
                notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER,
                        "setCharacteristicNotification failed"));
                return;
            }
            final UUID key = characteristic.getUuid();
            Runnable timeout = () -> {
                pendingNotifies.remove(key);
                notifies.remove(key);
                notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "Notify timeout"));
            };
            notifies.put(key, notifyCallback);
            pendingNotifies.put(key, timeout);
            main.postDelayed(timeout, operateTimeout);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!gatt.writeDescriptor(descriptor)) {
                main.removeCallbacks(timeout);
                pendingNotifies.remove(key);
                notifies.remove(key);
                notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "writeDescriptor failed"));
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (closed) return;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!connected && !g.discoverServices()) {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "discoverServices failed"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connected = false;
                        close();
                        callback.onDisConnected(activeDisconnect, device, g, status);
                    } else {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "Gatt status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (closed || connected) return;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "Service discovery status " + status));
                    return;
                }
                main.removeCallbacks(connectTimeout);
                connected = true;
                log("connected " + device.getMac());
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            final UUID key = descriptor.getCharacteristic().getUuid();
            main.post(() -> {
                Runnable timeout = pendingNotifies.remove(key);
                BleNotifyCallback notifyCallback = notifies.get(key);
                if (timeout == null || notifyCallback == null) return;
                main.removeCallbacks(timeout);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notifyCallback.onNotifySuccess();
                } else {
                    notifies.remove(key);
                    notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "Descriptor write status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            deliver(characteristic.getUuid(), characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            deliver(characteristic.getUuid(), value);
        }

        private void deliver(UUID key, byte[] value) {
            final byte[] data = value == null ? null : value.clone();
            main.post(() -> {
                BleNotifyCallback notifyCallback = notifies.get(key);
                if (notifyCallback != null && !closed) notifyCallback.onCharacteristicChanged(data);
            });
        }
    }
}
