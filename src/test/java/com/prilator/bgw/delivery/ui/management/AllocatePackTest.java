package com.prilator.bgw.delivery.ui.management;

import android.content.Intent;

import com.prilator.bgw.delivery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.app;
import static testing.Jobs.logIn;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The station's unallocated packages go to couriers. */
@RunWith(RobolectricTestRunner.class)
public class AllocatePackTest {

    private static AllocatePackActivity open() throws InterruptedException {
        AllocatePackActivity.start(app());
        Intent start = nextStarted(null);
        return Robolectric.buildActivity(AllocatePackActivity.class, start).setup().get();
    }

    @Test
    public void submittingAllocatesEveryWaitingPackage() throws Exception {
        logIn();
        AllocatePackActivity allocate = open();
        waitFor(() -> allocate.packAdapter.getData().size() > 0);
        allocate.findViewById(R.id.tv_submit).performClick();
        allocate.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        waitFor(allocate::isFinishing);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已分配"));

        AllocatePackActivity again = open();
        waitFor(() -> again.alreadyAddedText.get() != null);
        assertEquals(0, again.packAdapter.getData().size());

        // With nothing left the backend refuses; its message shows and the submitting dialog closes.
        again.findViewById(R.id.tv_submit).performClick();
        again.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "没有待分配的包裹".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
