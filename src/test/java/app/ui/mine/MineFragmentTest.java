package app.ui.mine;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.login.LoginActivity;

import app.courier.api.CourierApi;
import app.keepalive.AppPrefs;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The Mine tab's jobs, from MainActivity's Mine tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Opens MainActivity as the login does and goes to the Mine tab. */
    private static MainActivity mineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> main.findViewById(R.id.btn_exit) != null && main.findViewById(R.id.btn_exit).hasOnClickListeners());
        return main;
    }

    /** J5: exit, confirmed, ends the session at the backend, clears the stored login and opens the login screen. */
    @Test
    public void exitLogsOut() throws Exception {
        Jobs.logIn();
        String token = AppPrefs.getString("apiToken");
        MainActivity main = mineTab();
        main.findViewById(R.id.btn_exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(AppPrefs.isLoggedIn());

        // the backend no longer knows the old token: a call with it ends in OAUTHFAIL, which drops it again
        AppPrefs.put("apiToken", token);
        new CourierApi(null).fetchCourierInfo();
        waitFor(() -> !AppPrefs.isLoggedIn());
    }
}
