/*
 * Runs the pairing wizard for a BLE label printer: a first-step page, a search page and a
 * connected page share one container and are swapped with show/hide, and currentPage tracks the
 * visible one for Back handling. When the search page reports a connection, the activity shows the
 * connected page and may rename the printer's Bluetooth name through MHTPrinter, holding a message
 * dialog open until the rename callback arrives. The right-hand title action closes the printer
 * link and hands its connect-state events to the search page, whose disconnect report returns the
 * user to searching. onRestartSearch rebuilds all three pages from scratch.
 */
package com.prilator.bgw.delivery.ui.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.ActivityAddBleDeviceBinding;
import app.keepalive.AppPrefs;
import app.keepalive.BluetoothHelper;
import app.printer.ble.ActionHandler;
import app.printer.ble.BleLabelPrinterFragment;
import app.printer.ble.PrinterModel;

import com.blankj.utilcode.util.FragmentUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.ui.device.bleprinter.AddHPRTBlePrinterFragment2;
import com.prilator.bgw.delivery.utils.printer.MHTPrinter;
import com.clj.fastble.data.BleDevice;

import cpcl.PrinterHelper;

import org.jetbrains.annotations.NotNull;

public class AddBlePrinterActivity extends BaseActivity implements ActionHandler.ActionListener, BleLabelPrinterFragment.ConnectionListener {

    public ActivityAddBleDeviceBinding binding;
    public Fragment[] fragments;
    public int currentPage = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddBlePrinterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.ble_label_printer);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_ble_device);

        // Index order matters: the casts in onDeviceConnected and onClick expect PrinterModel at
        // index 2 and AddHPRTBlePrinterFragment2 at index 1.
        fragments = new Fragment[]{
                ActionHandler.newInstance(),
                AddHPRTBlePrinterFragment2.newInstance(),
                PrinterModel.newInstance()
        };
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.container, 0);


    }

    @Override
    public void onStepDone() {
        FragmentUtils.showHide(1, fragments);
        currentPage = 1;
    }

    @Override
    public void onDeviceConnected(BleDevice device) {
        FragmentUtils.showHide(2, fragments);
        ((PrinterModel)fragments[2]).setDeviceName(device.getName());
        setRightTextRes(R.string.disconnect);
        currentPage = 2;

        // A name that BluetoothHelper already recognises as a printer name is kept, and no rename
        // is attempted.
        if(BluetoothHelper.hasPrinterName(device.getName())) {
            return;
        }

        // Rename the printer after the current user unless it already carries that name
        String newName = String.format("%s的打印机", AppPrefs.getString("USER_NAME"));
        if(!TextUtils.equals(newName, device.getName())) {
            showMessageDialogRes(R.string.changing_bluetooth_name);
            // The listener is registered before connect and setBleName, so it is in place before
            // the rename starts and can dismiss the dialog when it completes.
            MHTPrinter.getInstance("").setOnChangeBleNameListener(this::onNameChanged);
            MHTPrinter.getInstance("").connect(device.getDevice());
            MHTPrinter.getInstance("").setBleName(newName);
        }
    }

    /**
     * Only closes the progress dialog; the device passed in is ignored.
     */
    private void onNameChanged(BluetoothDevice bleDevice) {
        dismissDialog();
    }

    @Override
    public void onReleaseResources() {

    }

    @Override
    public void onRestartSearch() {
        // Discards the old fragments and their state, then adds fresh instances with the search
        // page (index 1) shown, so the search starts clean.
        FragmentUtils.removeAll(getSupportFragmentManager());
        fragments = new Fragment[]{
                ActionHandler.newInstance(),
                AddHPRTBlePrinterFragment2.newInstance(),
                PrinterModel.newInstance()
        };
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.container, 1);

        currentPage = 1;
    }

    @Override
    public void onDeviceDisconnected(BleDevice device) {
        // Only the link Disconnect closed is heard, so the next pairing's rename link reports nothing.
        MHTPrinter.getInstance("").setOnBleConnectStateListener(null);
        FragmentUtils.showHide(1, fragments);
        currentPage = 1;
    }

    @Override
    public void onBackPressed() {
        // Back from the search page returns to step one; from any other page the activity closes
        // as usual.
        if(currentPage == 1) {
            FragmentUtils.showHide(0, fragments);
            currentPage = 0;
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(@NotNull View v) {
        super.onClick(v);

        if(v.getId() == R.id.tv_right) {
            // Closes both the MHTPrinter connection and the PrinterHelper port. A failure in
            // portClose is only logged and does not stop the click handling. The search page
            // hears the disconnect, so the page returns to the search step.
            MHTPrinter.getInstance("").setOnBleConnectStateListener(
                    ((AddHPRTBlePrinterFragment2) fragments[1]).getConnectStateListener());
            MHTPrinter.getInstance("").disconnect();
            try {
                PrinterHelper.portClose();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
