package com.prilator.bgw.delivery.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;

import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.waitFor;

/** Package intake by typing, through AddPackActivity. */
@RunWith(RobolectricTestRunner.class)
public class PackIntakeTest {

    @Test
    public void typedPackIsStagedWithItsPickupCodeThenSubmitted() throws Exception {
        AddPackActivity add = Intake.open().get();

        add.expressNoText.setText("73100000000901");
        add.phoneText.setText("13912345601");
        add.findViewById(R.id.tv_express).performClick();
        shadowOf(Jobs.app()).getLatestPopupWindow().getContentView().findViewWithTag("中通快递").performClick();
        add.findViewById(R.id.fbl_tag).findViewWithTag("大件").performClick();
        add.findViewById(R.id.tv_add_pack).performClick();

        // The backend's staged list holds the pack last, under the pickup code the form shows.
        waitFor(() -> add.mAdapter.getData().size() == 3);
        UserPackage added = add.mAdapter.getData().get(2);
        assertEquals("73100000000901", added.getExpressNum());
        assertEquals("张伟", added.getUserName());
        assertEquals(added.getSerialNum(), ((TextView) add.findViewById(R.id.tv_pickup_code)).getText().toString());
        // A label is the pack's kind, not its shelf: with no shelf typed it goes to the shop's first one.
        assertTrue(added.getSerialNum(), added.getSerialNum().matches("A-1-\\d{4}"));

        Intake.bottomButton(add, R.string.submit_all).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> add.mAdapter.getData().isEmpty());
    }

    /** A form the rules refuse shows their message and sends nothing: no company, a malformed phone, no waybill number, one already staged. */
    @Test
    public void incompleteFormIsRefusedWithItsReason() throws Exception {
        AddPackActivity add = Intake.open().get();
        waitFor(() -> add.mAdapter.getData().size() == 2);
        View submit = add.findViewById(R.id.tv_add_pack);

        add.expressNoText.setText("73100000000902");
        add.phoneText.setText("13912345602");
        submit.performClick();
        assertEquals(add.getString(R.string.select_an_express), ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_express).performClick();
        shadowOf(Jobs.app()).getLatestPopupWindow().getContentView().findViewWithTag("中通快递").performClick();
        add.phoneText.setText("1391234");
        submit.performClick();
        assertEquals(add.getString(R.string.input_correct_phone), ShadowToast.getTextOfLatestToast());

        add.phoneText.setText("13912345602");
        add.expressNoText.setText("");
        submit.performClick();
        assertEquals(add.getString(R.string.scan_express_num), ShadowToast.getTextOfLatestToast());

        add.expressNoText.setText(add.mAdapter.getData().get(0).getExpressNum());
        submit.performClick();
        assertEquals(add.getString(R.string.express_no_already_added), ShadowToast.getTextOfLatestToast());

        // No request went out (its wait dialog never showed) and the staged list is as it was.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        assertEquals(2, add.mAdapter.getData().size());
    }
}
