package com.prilator.bgw.delivery.ui.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.PrintAdLabelActivity;

import app.action.AddScaleStepOneFragment;
import app.action.BleDeviceSearchFragment;
import app.keepalive.AppPrefs;
import app.printer.ble.ActionHandler;
import app.ui.mine.MineFragment;
import host.LocalDevices;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.app;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** Pairing the BLE devices on this machine's side, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    /** Opens MainActivity's Mine tab after logging in. */
    private static MainActivity mineTab() throws InterruptedException {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> main.findViewById(R.id.btn_exit) != null && main.findViewById(R.id.btn_exit).hasOnClickListeners());
        return main;
    }

    private static MineFragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        return null;
    }

    /** The search list's row that shows this address. */
    private static View row(RecyclerView list, String address) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView mac = row.findViewById(R.id.tv_ble_mac);
            if (mac != null && address.contentEquals(mac.getText())) return row;
        }
        return null;
    }

    /** The scale found by the scan is connected and saved; the Mine tab then shows it connected. */
    @Test
    public void scaleIsFoundConnectedAndSaved() throws Exception {
        LocalDevices.install(app());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = mineTab();
        assertEquals(app().getString(R.string.not_connected), ((TextView) main.findViewById(R.id.tv_scale_state)).getText().toString());
        mine(main).binding.inviteLayout.performClick();
        AddBleEleScaleActivity scale = Robolectric.buildActivity(AddBleEleScaleActivity.class, nextStarted(main)).setup().get();
        ((AddScaleStepOneFragment) scale.fragments[0]).binding.titleText.performClick();
        assertEquals(1, scale.currentPage);

        BleDeviceSearchFragment search = (BleDeviceSearchFragment) scale.fragments[1];
        waitFor(() -> row(search.binding.list, LocalDevices.SCALE_MAC) != null);
        row(search.binding.list, LocalDevices.SCALE_MAC).performClick();
        waitFor(() -> scale.currentPage == 2);
        assertTrue(AppPrefs.getString("BLUETOOTH_SCALE").contains(LocalDevices.SCALE_MAC));

        MainActivity again = mineTab();
        assertEquals(app().getString(R.string.connected), ((TextView) again.findViewById(R.id.tv_scale_state)).getText().toString());
    }

    /** Bluetooth the courier declines to turn on is not asked for again at once, where the prompt came back endlessly. */
    @Test
    public void declinedBluetoothIsNotAskedAgain() throws Exception {
        LocalDevices.install(app());
        shadowOf(app().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(false);
        MainActivity main = mineTab();
        mine(main).binding.inviteLayout.performClick();
        AddBleEleScaleActivity scale = Robolectric.buildActivity(AddBleEleScaleActivity.class, nextStarted(main)).setup().get();
        ((AddScaleStepOneFragment) scale.fragments[0]).binding.titleText.performClick();
        ShadowActivity.IntentForResult[] prompt = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (prompt[0] = shadowOf(scale).getNextStartedActivityForResult()) != null);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, prompt[0].intent.getAction());
        shadowOf(scale).receiveResult(prompt[0].intent, Activity.RESULT_CANCELED, null);
        for (ShadowActivity.IntentForResult next; (next = shadowOf(scale).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next.intent.getAction());
        }
    }

    /** The label printer found by the scan is paired and saved; an ad label typed on the print screen reaches it, and a ready-made one in two copies reaches it twice. */
    @Test
    public void printerIsPairedAndPrintsAnAdLabel() throws Exception {
        LocalDevices.install(app());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = mineTab();
        mine(main).binding.infoLayout.performClick();
        AddBlePrinterActivity printer = Robolectric.buildActivity(AddBlePrinterActivity.class, nextStarted(main)).setup().get();
        ((ActionHandler) printer.fragments[0]).binding.titleText.performClick();
        assertEquals(1, printer.currentPage);
        RecyclerView list = printer.findViewById(R.id.rv_result);
        waitFor(() -> row(list, LocalDevices.PRINTER_MAC) != null);
        row(list, LocalDevices.PRINTER_MAC).performClick();
        waitFor(() -> printer.currentPage == 2);
        assertTrue(AppPrefs.getString("BLUETOOTH_LABEL_PRINT").contains(LocalDevices.PRINTER_MAC));

        MainActivity again = mineTab();
        assertEquals(app().getString(R.string.connected), ((TextView) again.findViewById(R.id.tv_printer_state)).getText().toString());
        again.findViewById(R.id.item_print_ad_label).performClick();
        PrintAdLabelActivity label = Robolectric.buildActivity(PrintAdLabelActivity.class, nextStarted(again)).setup().get();
        label.mBinding.titleEdit.setText("今日特价 鸡蛋");
        int before = LocalDevices.printed().length;
        label.mBinding.phoneText.performClick();
        waitFor(() -> LocalDevices.printed().length > before + 1000);

        label.mBinding.remarkEdit.setText("2");
        label.mBinding.priceText.performClick();
        waitFor(() -> new String(LocalDevices.printed(), ISO_8859_1).substring(before).split("PRINT 1,1", -1).length == 4);
        assertFalse(((BitmapDrawable) label.mBinding.logoImage.getDrawable()).getBitmap().isRecycled());
    }
}
