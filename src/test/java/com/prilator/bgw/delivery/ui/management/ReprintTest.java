package com.prilator.bgw.delivery.ui.management;

import android.app.Activity;

import java.nio.charset.StandardCharsets;

import app.keepalive.AppPrefs;
import app.keepalive.BluetoothHelper;
import host.LocalDevices;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** A scanned waybill number reprints its pack's pickup code on the paired label printer. */
@RunWith(RobolectricTestRunner.class)
public class ReprintTest {

    @Test
    public void scannedPackIsPrintedAgain() throws Exception {
        Jobs.logIn();
        LocalDevices.install(Jobs.app());
        // The printer paired on the Mine tab.
        AppPrefs.put("BLUETOOTH_LABEL_PRINT", "{\"mac\":\"" + LocalDevices.PRINTER_MAC + "\",\"name\":\"Label Printer\"}");
        ScanToReprintCodeActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        ScanToReprintCodeActivity reprint = Robolectric.buildActivity(ScanToReprintCodeActivity.class, nextStarted(null))
                .create().start().postCreate(null).visible().resume().get();
        waitFor(BluetoothHelper::isConnected);
        int before = LocalDevices.printed().length;

        // What the camera's decoder hands the screen (no frames come from the camera here).
        reprint.handleBarcode("YT1000000000104");
        // The label goes out as a bitmap, then the print command.
        waitFor(() -> new String(LocalDevices.printed(), StandardCharsets.ISO_8859_1).substring(before).contains("PRINT 1,1"));
    }
}
