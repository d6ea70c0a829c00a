package com.prilator.bgw.delivery.ui.home;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;

import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The staged packs, opened from the intake screen: one deleted, one edited, then submitted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // tall enough to show both rows
public class StagedPacksTest {

    @Test
    public void stagedPacksAreDeletedEditedAndSubmitted() throws Exception {
        AddPackActivity add = Intake.open().get();
        add.findViewById(R.id.rl_right).performClick();
        ActivityController<AddedPackManageActivity> controller = Robolectric.buildActivity(AddedPackManageActivity.class, nextStarted(add)).setup();
        AddedPackManageActivity manage = controller.get();
        RecyclerView list = manage.findViewById(R.id.rv_add_pack);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(manage.getString(R.string.already_added_pack_count, 2), ((TextView) manage.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_index)).getText().toString());

        list.getChildAt(1).performClick();
        Intake.bottomButton(manage, R.string.delete_selected).performClick();
        confirm();
        waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        EditPackActivity edit = Robolectric.buildActivity(EditPackActivity.class, nextStarted(manage)).setup().get();
        withText(edit.getWindow().getDecorView(), "73100000000113").setText("73100000000913");
        withText(edit.getWindow().getDecorView(), "1.50").setText("3");
        edit.findViewById(R.id.tv_right).performClick();
        waitFor(edit::isFinishing);
        controller.pause().resume();
        waitFor(() -> "73100000000913".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_express_no)).getText()));
        assertEquals("¥3.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

        list.getChildAt(0).performClick();
        Intake.bottomButton(manage, R.string.submit_selected).performClick();
        confirm();
        // Nothing staged is left, so the screen closes.
        waitFor(manage::isFinishing);
    }

    /** An edit without a valid phone, a name or a price, or with a price over 1000, is refused with its reason and the screen stays. */
    @Test
    public void incompleteEditIsRefusedWithItsReason() throws Exception {
        AddPackActivity add = Intake.open().get();
        add.findViewById(R.id.rl_right).performClick();
        AddedPackManageActivity manage = Robolectric.buildActivity(AddedPackManageActivity.class, nextStarted(add)).setup().get();
        RecyclerView list = manage.findViewById(R.id.rv_add_pack);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        EditPackActivity edit = Robolectric.buildActivity(EditPackActivity.class, nextStarted(manage)).setup().get();
        View form = edit.getWindow().getDecorView();
        EditText phone = withText(form, "13912345602") != null ? withText(form, "13912345602") : withText(form, "13912345604");
        EditText name = withText(form, "刘洋") != null ? withText(form, "刘洋") : withText(form, "杨帆");
        EditText price = withText(form, "1.50");
        String[] kept = {phone.getText().toString(), name.getText().toString()};

        phone.setText("1391234");
        edit.findViewById(R.id.tv_right).performClick();
        assertEquals(edit.getString(R.string.input_correct_phone), ShadowToast.getTextOfLatestToast());
        phone.setText(kept[0]);
        name.setText("");
        edit.findViewById(R.id.tv_right).performClick();
        assertEquals(edit.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());
        name.setText(kept[1]);
        price.setText("");
        edit.findViewById(R.id.tv_right).performClick();
        assertEquals(edit.getString(R.string.input_price), ShadowToast.getTextOfLatestToast());
        price.setText("1500");
        edit.findViewById(R.id.tv_right).performClick();
        assertEquals(edit.getString(R.string.input_price_too_big), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /** A label picked for a row in the intake screen is saved with a new pickup code. */
    @Test
    public void labelPickedForARowIsSaved() throws Exception {
        ActivityController<AddPackActivity> controller = Intake.open();
        AddPackActivity add = controller.get();
        waitFor(() -> add.mAdapter.getData().size() == 2);
        String serial = add.mAdapter.getData().get(0).getSerialNum();

        RecyclerView list = add.findViewById(R.id.rv_add_pack);
        waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(1).findViewById(R.id.fbl_tag).findViewWithTag("普通").performClick();
        waitFor(() -> dialog(add) != null);
        dialog(add).requireDialog().findViewById(R.id.fbl_tag).findViewWithTag("大件").performClick();
        waitFor(() -> dialog(add) == null);

        controller.pause().resume();
        waitFor(() -> "[\"大件\"]".equals(add.mAdapter.getData().get(0).getLabelName()));
        assertTrue(!serial.equals(add.mAdapter.getData().get(0).getSerialNum()));
    }

    private static ModifyPackageLabelDialog dialog(AddPackActivity add) {
        for (androidx.fragment.app.Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof ModifyPackageLabelDialog && f.isAdded()) return (ModifyPackageLabelDialog) f;
        }
        return null;
    }

    private static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static EditText withText(View view, String text) {
        if (view instanceof EditText && text.contentEquals(((EditText) view).getText())) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
