package com.prilator.bgw.delivery.ui.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;

import app.keepalive.AppPrefs;
import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: logging in against the backend stand-in, through the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the backend's threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_telphone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        return login;
    }

    @Test
    public void rightPasswordOpensMainAndStoresTheLogin() throws Exception {
        LoginActivity login = logIn("13800000001", "123456");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(AppPrefs.isLoggedIn());
        assertEquals("1001", AppPrefs.getString(AppPrefs.KEY_SHOP_ID));
    }

    static void waitForMain(android.app.Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** J4: the new password logs in afterwards, the old one no longer does. */
    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        LoginActivity login = logIn("13800000001", "123456");
        waitForMain(login.getApplication());
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.modiyf_orgin_psw)).setText("123456");
        ((EditText) modify.findViewById(R.id.modify_new_psw)).setText("abc12345");
        ((EditText) modify.findViewById(R.id.modify_new_psw_confirm)).setText("abc12345");
        modify.findViewById(R.id.modify_save).performClick();
        waitForMain(modify.getApplication());
        assertEquals("abc12345", AppPrefs.getString("PWD"));

        AppPrefs.clearLoginInfo();
        logIn("13800000001", "123456");
        waitFor(() -> "手机号或密码错误".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitForMain(logIn("13800000001", "abc12345").getApplication());
    }

    /** J3: the SMS code the backend sent lets a new password be set, which then logs in. */
    @Test
    public void smsCodeResetsThePassword() throws Exception {
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        ((EditText) retrieve.findViewById(R.id.et_phone)).setText("13800000002");
        retrieve.findViewById(R.id.btn_get_code).findViewById(com.lambda.widget.R.id.text_button).performClick();
        waitFor(() -> Backend.smsCode("13800000002") != null);
        ((EditText) retrieve.findViewById(R.id.et_valid_code)).setText(Backend.smsCode("13800000002"));
        retrieve.findViewById(R.id.btn_next).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(retrieve).getNextStartedActivity()) != null);
        ResetNewPwdActivity reset = Robolectric.buildActivity(ResetNewPwdActivity.class, next[0]).setup().get();
        ((EditText) reset.findViewById(R.id.modify_new_psw)).setText("fresh789");
        ((EditText) reset.findViewById(R.id.modify_new_psw_confirm)).setText("fresh789");
        reset.findViewById(R.id.modify_submit).performClick();
        waitForMain(reset.getApplication());

        AppPrefs.clearLoginInfo();
        waitForMain(logIn("13800000002", "fresh789").getApplication());
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() throws Exception {
        logIn("13800000001", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!AppPrefs.isLoggedIn());
    }
}
