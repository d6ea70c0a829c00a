package com.prilator.bgw.delivery.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;

import host.LocalDevices;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** J8: package intake by typing, through AddPackActivity. */
@RunWith(RobolectricTestRunner.class)
public class PackIntakeTest {

    @Test
    public void typedPackIsStagedWithItsPickupCodeThenSubmitted() throws Exception {
        Jobs.logIn();
        LocalDevices.install(Jobs.app());
        AddPackActivity.launch(Robolectric.buildActivity(Activity.class).setup().get());
        AddPackActivity add = Robolectric.buildActivity(AddPackActivity.class, nextStarted(null)).create().start().postCreate(null).visible().resume().get();
        waitFor(() -> add.getExpressLabels() != null);

        add.expressNoText.setText("73100000000901");
        add.phoneText.setText("13912345601");
        add.findViewById(R.id.tv_express).performClick();
        shadowOf(Jobs.app()).getLatestPopupWindow().getContentView().findViewWithTag("中通快递").performClick();
        add.findViewById(R.id.tv_add_pack).performClick();

        // The backend's staged list holds the pack last, under the pickup code the form shows.
        waitFor(() -> add.mAdapter.getData().size() == 3);
        UserPackage added = add.mAdapter.getData().get(2);
        assertEquals("73100000000901", added.getExpressNum());
        assertEquals("张伟", added.getUserName());
        assertEquals(added.getSerialNum(), ((TextView) add.findViewById(R.id.tv_pickup_code)).getText().toString());

        bottomButton(add, R.string.submit_all).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> add.mAdapter.getData().isEmpty());
    }

    private static View bottomButton(Activity activity, int text) {
        ViewGroup bottom = activity.findViewById(R.id.ll_bottom);
        for (int i = 0; i < bottom.getChildCount(); i++) {
            if (activity.getString(text).contentEquals(((TextView) bottom.getChildAt(i)).getText())) {
                return bottom.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + activity.getString(text));
    }
}
