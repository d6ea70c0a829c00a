package com.prilator.bgw.delivery.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prilator.bgw.delivery.R;

import app.keepalive.AppPrefs;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.app;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The keep-alive white list, from MainActivity's prompt. */
@RunWith(RobolectricTestRunner.class)
public class WhiteListActivityTest {

    /** MainActivity's white-list prompt among the shown dialogs (the update offer may show too). */
    private static AlertDialog prompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            if (d.isShowing() && message != null && app().getString(R.string.order_push_setting_tip).contentEquals(message.getText())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** The prompt leads to the white list, which asks for the battery exemption until it is granted; "already set" ends the prompt. */
    @Test
    public void promptOpensTheWhiteListWhichAsksForTheBatteryExemption() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent toWhiteList = nextStarted(main);
        assertEquals(WhiteListActivity.class.getName(), toWhiteList.getComponent().getClassName());

        WhiteListActivity whiteList = Robolectric.buildActivity(WhiteListActivity.class, toWhiteList).setup().get();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, nextStarted(whiteList).getAction());
        assertEquals(app().getString(R.string.white_list_common), ((TextView) whiteList.findViewById(R.id.tv_back_run_tip)).getText().toString());
        assertFalse(whiteList.findViewById(R.id.item_battery_opt).isActivated());

        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app().getPackageName(), true);
        whiteList = Robolectric.buildActivity(WhiteListActivity.class, toWhiteList).setup().get();
        assertEquals(null, shadowOf(whiteList).getNextStartedActivity());
        assertTrue(whiteList.findViewById(R.id.item_battery_opt).isActivated());

        Robolectric.buildActivity(MainActivity.class).setup();
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> AppPrefs.getBoolean("KEY_WHITE_LIST_SET"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, prompt());
    }
}
