// Stand-in for the HPRT label printer SDK's cpcl.PrinterHelper: CPCL commands over a Bluetooth serial (SPP) link.
package cpcl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PrinterHelper {

    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static BluetoothSocket socket;
    private static OutputStream out;

    /** Opens the link to the printer with this MAC: 0 when open, -1 without Bluetooth or address, -2 when it fails. */
    public static synchronized int portOpenBT(Context context, String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) return -1;
        portClose();
        try {
            BluetoothSocket s = adapter.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SPP);
            s.connect();
            socket = s;
            out = s.getOutputStream();
            return 0;
        } catch (IOException | RuntimeException e) {
            return -2;
        }
    }

    public static synchronized boolean portClose() {
        if (socket == null) return false;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        out = null;
        return true;
    }

    /** Print speed for the following labels; returns 0, or -1 with no open port. */
    public static int Speed(String speed) {
        return send(("SPEED " + speed + "\r\n").getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Prints the bitmap at (x, y) as one label of the bitmap's height. Pixels darker than mid grey
     * print; type, compressType and segments are not told apart here: the image always goes
     * uncompressed in one CG block. Returns 0, or -1 with no open port or no bitmap.
     */
    public static int printBitmap(int x, int y, int type, Bitmap bitmap, int compressType, boolean isForm, int segments) {
        if (bitmap == null) return -1;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int widthBytes = (width + 7) / 8;
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int pixel = bitmap.getPixel(col, row);
                int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && grey < 128) {
                    data[row * widthBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        ByteArrayOutputStream job = new ByteArrayOutputStream();
        byte[] head = ("! 0 200 200 " + (y + height) + " 1\r\nCG " + widthBytes + " " + height + " " + x + " " + y + " ")
                .getBytes(StandardCharsets.US_ASCII);
        job.write(head, 0, head.length);
        job.write(data, 0, data.length);
        byte[] tail = ("\r\n" + (isForm ? "FORM\r\n" : "") + "PRINT\r\n").getBytes(StandardCharsets.US_ASCII);
        job.write(tail, 0, tail.length);
        return send(job.toByteArray());
    }

    private static synchronized int send(byte[] bytes) {
        if (out == null) return -1;
        try {
            out.write(bytes);
            out.flush();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
