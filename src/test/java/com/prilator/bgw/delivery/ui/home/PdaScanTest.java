package com.prilator.bgw.delivery.ui.home;

import android.app.Activity;
import android.content.Intent;

import com.lambda.newlandpda.NLSBroadcastReceiver;
import com.lambda.newlandpda.NLSImageBroadCastService;

import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** On the Newland PDA (model N5S) the hardware scanner's broadcasts reach the intake screen. */
@RunWith(RobolectricTestRunner.class)
public class PdaScanTest {

    @Test
    public void scanBroadcastsFillTheWaybillNumberAndTheShelf() throws Exception {
        ShadowBuild.setModel("N5S");
        Jobs.logIn();
        // At boot the receiver starts the scan service.
        shadowOf(Jobs.app()).clearStartedServices();
        new NLSBroadcastReceiver().onReceive(Jobs.app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(NLSImageBroadCastService.class.getName(),
                shadowOf(Jobs.app()).getNextStartedService().getComponent().getClassName());

        NLPdaAddPackActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        NLPdaAddPackActivity add = Robolectric.buildActivity(NLPdaAddPackActivity.class, nextStarted(null)).setup().get();
        waitFor(() -> add.getExpressLabels() != null);

        Jobs.app().sendBroadcast(new Intent("com.cainiao.scanner.image").putExtra("barcode", "[A3]").putExtra("codetype", "QR"));
        waitFor(() -> "A3".equals(add.shelvesText.getText().toString()));
        Jobs.app().sendBroadcast(new Intent("com.cainiao.scanner.image").putExtra("barcode", "73100000000902").putExtra("codetype", "CODE128"));
        waitFor(() -> "73100000000902".equals(add.expressNoText.getText().toString()));
    }
}
