package com.prilator.bgw.delivery.ui.management;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prilator.bgw.delivery.R;

import host.LocalDevices;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** A typed waybill number finds its pack, which is handed out; a refused pack goes back. */
@RunWith(RobolectricTestRunner.class)
public class OutOfStockTest {

    @Test
    public void typedPackIsHandedOutOnce() throws Exception {
        Jobs.logIn();
        LocalDevices.install(Jobs.app());
        OutOfStockActivity.launch(Robolectric.buildActivity(Activity.class).setup().get());
        OutOfStockActivity out = Robolectric.buildActivity(OutOfStockActivity.class, nextStarted(null)).create().start().postCreate(null).visible().resume().get();
        ViewGroup packs = out.findViewById(R.id.rv_pack);

        search(out, "YT1000000000104");
        waitFor(() -> packs.getChildCount() == 1);
        packs.findViewWithTag("A-1-0104").performClick();
        out.findViewById(R.id.tv_out_of_stock).performClick();
        waitFor(() -> packs.getChildCount() == 0);

        // Handed out, the pack is no longer found in stock.
        ShadowToast.reset();
        search(out, "YT1000000000104");
        waitFor(() -> "没有待出库的包裹".equals(Toasts.latest()));
        assertEquals(0, packs.getChildCount());
    }

    @Test
    public void refusedPackLeavesTheHandOutStock() throws Exception {
        Jobs.logIn();
        LocalDevices.install(Jobs.app());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ProblemPackOutOfStockActivity.launch(home);
        ProblemPackOutOfStockActivity refuse = Robolectric.buildActivity(ProblemPackOutOfStockActivity.class, nextStarted(null)).create().start().postCreate(null).visible().resume().get();
        search(refuse, "YT1000000000104");
        waitFor(() -> "已拒收，包裹待退回".equals(Toasts.latest()));

        OutOfStockActivity.launch(home);
        OutOfStockActivity out = Robolectric.buildActivity(OutOfStockActivity.class, nextStarted(null)).create().start().postCreate(null).visible().resume().get();
        search(out, "YT1000000000104");
        waitFor(() -> "没有待出库的包裹".equals(Toasts.latest()));
    }

    private static void search(OutOfStockActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        screen.findViewById(R.id.tv_search).performClick();
    }
}
