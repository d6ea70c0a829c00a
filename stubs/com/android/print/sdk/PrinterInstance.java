// Stand-in for the label printer SDK's PrinterInstance: a Bluetooth serial (SPP) link to the printer.
package com.android.print.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class PrinterInstance {

    /** Messages sent to the handler given to the constructor. */
    public static final int CONNECT_SUCCESS = 101;
    public static final int CONNECT_FAILED = 102;
    public static final int CONNECT_CLOSED = 103;

    static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothDevice device;
    private final Handler handler;
    private BluetoothSocket socket;
    private OutputStream out;
    private InputStream in;

    public PrinterInstance(Context context, BluetoothDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
    }

    /** Opens the link; the handler gets CONNECT_SUCCESS or CONNECT_FAILED. */
    public synchronized void openConnection() {
        try {
            BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP);
            s.connect();
            socket = s;
            out = s.getOutputStream();
            in = s.getInputStream();
            handler.obtainMessage(CONNECT_SUCCESS).sendToTarget();
        } catch (IOException | RuntimeException e) {
            socket = null;
            handler.obtainMessage(CONNECT_FAILED).sendToTarget();
        }
    }

    /** Closes an open link; the handler gets CONNECT_CLOSED. */
    public synchronized void closeConnection() {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        out = null;
        in = null;
        handler.obtainMessage(CONNECT_CLOSED).sendToTarget();
    }

    /** Writes the bytes to the printer; returns how many were sent, or -1. */
    public synchronized int sendByteData(byte[] data) {
        if (out == null || data == null) return -1;
        try {
            out.write(data);
            out.flush();
            return data.length;
        } catch (IOException e) {
            return -1;
        }
    }

    /** What the printer has sent back so far, or null when nothing came. */
    public synchronized byte[] read() {
        if (in == null) return null;
        try {
            int n = in.available();
            if (n <= 0) return null;
            byte[] buffer = new byte[n];
            int read = in.read(buffer);
            if (read <= 0) return null;
            if (read == n) return buffer;
            byte[] part = new byte[read];
            System.arraycopy(buffer, 0, part, 0, read);
            return part;
        } catch (IOException e) {
            return null;
        }
    }
}
