package host;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Size;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Bluetooth devices on this machine's side of the app, with Robolectric's Bluetooth shadows as
 * the radio: a BLE scale that notifies the load on it ({@link #weigh}), and a label printer that
 * takes what is written to it over its serial (SPP) link ({@link #printed}), reads the print jobs
 * in it ({@link #jobs}) and answers the module's rename commands. {@link #install} puts both in range once the app runs, and gives the
 * device a back camera (Robolectric's camera service; it opens, but delivers no frames).
 */
public final class LocalDevices {

    public static final String SCALE_MAC = "C8:47:8C:10:00:01";
    public static final String PRINTER_MAC = "00:15:83:20:00:02";
    private static final UUID SCALE_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID SCALE_WEIGHT = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int IMAGING_PRINTER = BluetoothClass.Device.Major.IMAGING | 0x80;

    private static final List<BluetoothGatt> scaleLinks = new CopyOnWriteArrayList<>();
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /** An image's header in the printer's languages (TSPL BITMAP, CPCL CG/EG): its rows' bytes follow it. */
    private static final Pattern IMAGE = Pattern.compile("BITMAP (\\d+),(\\d+),(\\d+),(\\d+),(\\d+),|(?:CG|EG) (\\d+) (\\d+) (\\d+) (\\d+) ");
    /** What came in and is not read yet, the commands of the job being received and its bytes, and the jobs received. */
    private static final StringBuilder unread = new StringBuilder();
    private static final List<String> job = new ArrayList<>();
    private static int jobBytes;
    private static final List<String> jobs = new ArrayList<>();
    private static volatile double load;
    private static volatile Context app;
    private static volatile BluetoothAdapter radio;
    private static volatile BluetoothDevice printerInRange;
    private static Thread worker;

    private LocalDevices() {
    }

    /** Switches Bluetooth on, brings the scale and the printer into range and adds the camera. */
    public static synchronized void install(Context context) {
        CameraManager cameras = context.getSystemService(CameraManager.class);
        try {
            if (cameras.getCameraIdList().length == 0) {
                shadowOf(cameras).addCamera("0", backCamera());
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        app = context.getApplicationContext();
        radio = adapter;

        BluetoothDevice scale = adapter.getRemoteDevice(SCALE_MAC);
        shadowOf(scale).setName("BLE Scale");
        shadowOf(scale).setGattConnectionInterceptor(LocalDevices::acceptScaleLink);

        BluetoothDevice printer = adapter.getRemoteDevice(PRINTER_MAC);
        shadowOf(printer).setName("Label Printer");
        shadowOf(printer).setBluetoothClass(bluetoothClass(IMAGING_PRINTER));
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(scale, null, -58, 0));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(printer, null, -64, 0));

        // Each test's app gets its own device objects: the worker serves the latest.
        printerInRange = printer;
        if (worker == null) {
            worker = new Thread(LocalDevices::run, "local-devices");
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** Puts this load (kg) on the scale; it notifies it to every connected client. */
    public static void weigh(double kg) {
        load = kg;
    }

    /** Everything the printer has been sent so far. */
    public static byte[] printed() {
        synchronized (printed) {
            return printed.toByteArray();
        }
    }

    /** The print jobs received since the last call, each as its size and commands (an image by its size). */
    public static List<String> jobs() {
        synchronized (jobs) {
            List<String> taken = new ArrayList<>(jobs);
            jobs.clear();
            return taken;
        }
    }

    /**
     * Reads the print language as the printer does: command lines, an image's rows after its header; a PRINT line
     * ends a job. The Bluetooth module's own commands ($OpenFscAtEngine$, AT+) are not the printer's.
     */
    private static void read(String bytes) {
        synchronized (jobs) {
            unread.append(bytes);
            int at = 0;
            while (at < unread.length()) {
                Matcher image = IMAGE.matcher(unread).region(at, unread.length());
                String command;
                int end;
                if (unread.indexOf("$OpenFscAtEngine$", at) == at) {
                    at += "$OpenFscAtEngine$".length();
                    continue;
                } else if (image.lookingAt()) {
                    boolean tspl = image.group(1) != null;
                    int size = Integer.parseInt(image.group(tspl ? 3 : 6)) * Integer.parseInt(image.group(tspl ? 4 : 7));
                    end = image.end() + size;
                    if (end > unread.length()) break;
                    command = image.group().trim() + " (" + size + " bytes of image)";
                } else {
                    end = unread.indexOf("\n", at) + 1;
                    if (end == 0) break;
                    command = unread.substring(at, end).trim();
                    if (!command.matches("[ -~]*")) command = "(" + (end - at) + " bytes not read as a command)";
                }
                int length = end - at;
                at = end;
                if (command.startsWith("AT+")) continue;
                jobBytes += length;
                if (command.isEmpty()) continue;
                job.add(command);
                if (command.startsWith("PRINT")) {
                    jobs.add(jobBytes + " bytes: " + String.join("; ", job));
                    job.clear();
                    jobBytes = 0;
                }
            }
            unread.delete(0, at);
        }
    }

    /** What CameraX reads of a camera: a back lens, its level and sizes (HAL formats BLOB, PRIVATE, YUV). */
    private static CameraCharacteristics backCamera() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        Size size = new Size(640, 480);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, size).addOutputSize(0x22, size).addOutputSize(0x23, size).build());
        return camera;
    }

    private static BluetoothClass bluetoothClass(int value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(value);
        parcel.setDataPosition(0);
        BluetoothClass bluetoothClass = BluetoothClass.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return bluetoothClass;
    }

    /** The scale's side of a new GATT link: it offers its weight service and accepts the connection. */
    private static void acceptScaleLink(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SCALE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic weight = new BluetoothGattCharacteristic(SCALE_WEIGHT,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        weight.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(weight);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(weight);
        scaleLinks.add(gatt);
        new Handler(Looper.getMainLooper()).post(gatt::connect);
    }

    /** Like such scales, it sends the reading as ASCII digits in reverse order after an '='. */
    private static byte[] reading(double kg) {
        String digits = String.format(Locale.US, "%06.2f", kg);
        return ("=" + new StringBuilder(digits).reverse()).getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * The printer answers a discovery the app started (once per discovery); every 500 ms the scale
     * notifies its reading to subscribed clients; every 20 ms the printer takes what came in and
     * answers, so its module's replies are there for the app's read 500 ms after its command.
     */
    private static void run() {
        BluetoothDevice printer = null;
        BluetoothSocket socket = null;
        boolean seenConnected = false;
        boolean answered = false;
        StringBuilder commands = new StringBuilder();
        for (int tick = 0; ; tick++) {
            if (printer != printerInRange) {
                printer = printerInRange;
                socket = null;
                seenConnected = false;
                commands.setLength(0);
            }
            if (radio.isDiscovering()) {
                if (!answered) {
                    answered = true;
                    Context context = app;
                    BluetoothDevice found = printer;
                    new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(
                            new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found)));
                }
            } else {
                answered = false;
            }
            for (BluetoothGatt gatt : tick % 25 == 0 ? scaleLinks : List.<BluetoothGatt>of()) {
                if (shadowOf(gatt).isClosed()) {
                    scaleLinks.remove(gatt);
                } else if (shadowOf(gatt).isConnected()) {
                    BluetoothGattCharacteristic weight = gatt.getService(SCALE_SERVICE) == null ? null
                            : gatt.getService(SCALE_SERVICE).getCharacteristic(SCALE_WEIGHT);
                    BluetoothGattDescriptor config = weight == null ? null : weight.getDescriptor(CLIENT_CONFIG);
                    boolean subscribed = config != null
                            && Arrays.equals(config.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    if (subscribed && shadowOf(gatt).getGattCallback() != null) {
                        // What the radio stack does with an incoming notification.
                        byte[] value = reading(load);
                        weight.setValue(value);
                        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, weight, value);
                    }
                }
            }
            try {
                // Robolectric hands every RFCOMM connect the same socket; once the app closed it,
                // the printer offers a fresh one for the next connection.
                if (socket == null) socket = printer.createRfcommSocketToServiceRecord(SPP);
                if (socket.isConnected()) {
                    seenConnected = true;
                    serve(printer, socket, commands);
                } else if (seenConnected) {
                    ShadowBluetoothDevice.reset();
                    socket = null;
                    seenConnected = false;
                    commands.setLength(0);
                }
            } catch (IOException | SecurityException ignored) {
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void serve(BluetoothDevice printer, BluetoothSocket socket, StringBuilder commands) throws IOException {
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        // It takes what comes while the app keeps writing, until the app pauses. The link holds 1 KB at a
        // time: once taken, a writer waiting for room is woken (the pipe itself would let it sleep a second).
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        for (int quiet = 0; quiet < 5; ) {
            int available = sink.available();
            if (available > 0) {
                byte[] chunk = new byte[available];
                in.write(chunk, 0, Math.max(0, sink.read(chunk)));
                synchronized (sink) {
                    sink.notifyAll();
                }
                quiet = 0;
            } else {
                quiet++;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        byte[] bytes = in.toByteArray();
        int n = bytes.length;
        if (n == 0) return;
        synchronized (printed) {
            printed.write(bytes, 0, n);
        }
        commands.append(new String(bytes, 0, n, StandardCharsets.UTF_8));
        read(new String(bytes, 0, n, StandardCharsets.ISO_8859_1));
        String answer = null;
        int open = commands.indexOf("$OpenFscAtEngine$");
        int rename = commands.indexOf("AT+NAME=");
        int end = rename < 0 ? -1 : commands.indexOf("\r\n", rename);
        if (open >= 0) {
            answer = "$OK,Opened$";
            commands.delete(0, open + "$OpenFscAtEngine$".length());
        } else if (end >= 0) {
            shadowOf(printer).setName(commands.substring(rename + "AT+NAME=".length(), end));
            answer = "OK\r\n";
            commands.delete(0, end + 2);
        } else if (commands.length() > 256) {
            commands.delete(0, commands.length() - 32);
        }
        if (answer != null) {
            shadowOf(socket).getInputStreamFeeder().write(answer.getBytes(StandardCharsets.US_ASCII));
            shadowOf(socket).getInputStreamFeeder().flush();
        }
    }
}
