package com.prilator.bgw.delivery.ui.device;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;

import app.action.AddScaleStepOneFragment;
import app.action.BleDeviceSearchFragment;
import app.keepalive.AppPrefs;
import app.ui.mine.MineFragment;
import host.LocalDevices;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.app;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** J31: pairing the BLE devices on this machine's side, from the Mine tab. */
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

    /** The search list's row that shows the scale's address. */
    private static View scaleRow(BleDeviceSearchFragment search) {
        for (int i = 0; i < search.binding.list.getChildCount(); i++) {
            View row = search.binding.list.getChildAt(i);
            TextView mac = row.findViewById(R.id.tv_ble_mac);
            if (mac != null && LocalDevices.SCALE_MAC.contentEquals(mac.getText())) return row;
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
        waitFor(() -> scaleRow(search) != null);
        scaleRow(search).performClick();
        waitFor(() -> scale.currentPage == 2);
        assertTrue(AppPrefs.getString("BLUETOOTH_SCALE").contains(LocalDevices.SCALE_MAC));

        MainActivity again = mineTab();
        assertEquals(app().getString(R.string.connected), ((TextView) again.findViewById(R.id.tv_scale_state)).getText().toString());
    }
}
