/*
 * Holds one Bluetooth LE scan result: key, name, MAC address, receive time, signal strength and
 * advertisement data. It is a plain mutable holder, not Parcelable. The device constructor fills
 * only the address and name; every other field is set through its setter.
 */
package com.prilator.bgw.delivery.model;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Nullable;

public class LocalBleDevice {
    /**
     * Set only through setKey; neither constructor assigns it, so it stays null until a caller
     * sets it.
     */
    private String key;//key 实现比较的
    private String name;//蓝牙设备名称
    private String mac;//蓝牙设备MAC地址
    /**
     * Stays 0 until setTimestampNanos is called.
     */
    private long timestampNanos;//信号接收时间
    /**
     * Stays 0 until setRssi is called; real readings are negative dBm values, so 0 here means not
     * set yet.
     */
    private int rssi;//信号强度,dbm 值小于0
    private String scanRecord;//广播信息

    public LocalBleDevice() {

    }

    public LocalBleDevice(BluetoothDevice device) {
        // A null device leaves every field at its default: null strings and 0 numbers.
        if (device == null) return;
        setMac(device.getAddress());
        // BluetoothDevice.getName can return null, which is why the getter below is marked
        // @Nullable.
        setName(device.getName());
    }

    public String getKey() {
        return key;
    }

    /**
     * Null when built with the no-arg constructor or from a null device.
     */
    @Nullable
    public String getMac() {
        return mac;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public String getScanRecord() {
        return scanRecord;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanRecord(String scanRecord) {
        this.scanRecord = scanRecord;
    }

    public void setTimestampNanos(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
