package com.prilator.bgw.delivery.ui.management;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;

import host.LocalDevices;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** A shelf is scanned, then the packs found on it; finishing takes the others off the shelf. */
@RunWith(RobolectricTestRunner.class)
public class TallyingPackTest {

    @Test
    public void packsNotFoundOnTheShelfLeaveIt() throws Exception {
        Jobs.logIn();
        LocalDevices.install(Jobs.app());
        TallyingPackActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        TallyingPackActivity tally = Robolectric.buildActivity(TallyingPackActivity.class, nextStarted(null))
                .create().start().postCreate(null).visible().resume().get();
        ViewGroup packs = tally.findViewById(R.id.rv_pack);

        // What the camera's decoder hands the screen (no frames come from the camera here).
        tally.onBarcodeScanned("73100000000101");
        waitFor(() -> tally.getString(R.string.please_scan_the_shelve_to_tallying).equals(Toasts.latest()));
        tally.onBarcodeScanned("[A1]");
        assertEquals("货架 A1", ((TextView) tally.findViewById(R.id.tv_tallying_state)).getText().toString());
        tally.onBarcodeScanned("YT1000000000104");
        waitFor(() -> packs.getChildCount() == 1);
        tally.onBarcodeScanned("4310000000102");
        waitFor(() -> packs.getChildCount() == 2);
        assertEquals(tally.getString(R.string.had_taylling, 2), ((TextView) tally.findViewById(R.id.tv_had_tallying)).getText().toString());

        tally.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> packs.getChildCount() == 0);

        // The packs on shelf A1 that were not scanned are no longer on it; both tallied ones are.
        tally.onBarcodeScanned("[A1]");
        tally.onBarcodeScanned("73100000000101");
        waitFor(() -> String.valueOf(Toasts.latest()).contains("不在货架A1"));
        tally.onBarcodeScanned("4310000000102");
        tally.onBarcodeScanned("YT1000000000104");
        waitFor(() -> packs.getChildCount() == 2);
    }
}
