package reconnect;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Reconnects a BLE device (the scale) that dropped without being asked to: up to MAX_ATTEMPTS
 * tries, RETRY_DELAY_MS apart, until one connects.
 */
public class ReconnectHelper {

    public static final int MAX_ATTEMPTS = 3;
    public static final long RETRY_DELAY_MS = 5_000L;

    private static ReconnectHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ReconnectHelper getInstance() {
        if (instance == null) {
            instance = new ReconnectHelper();
        }
        return instance;
    }

    public void handle(BleDevice device) {
        if (device == null) {
            return;
        }
        schedule(device, 1);
    }

    private void schedule(BleDevice device, int attempt) {
        handler.postDelayed(() -> reconnect(device, attempt), RETRY_DELAY_MS);
    }

    private void reconnect(BleDevice device, int attempt) {
        if (BleManager.getInstance().isConnected(device)) {
            return;
        }
        BleManager.getInstance().connect(device, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (attempt < MAX_ATTEMPTS) {
                    schedule(device, attempt + 1);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (!isActiveDisConnected) {
                    handle(bleDevice);
                }
            }
        });
    }
}
