package com.prilator.bgw.delivery.ui.login;

import android.widget.EditText;

import com.prilator.bgw.delivery.R;

import app.keepalive.AppPrefs;
import backend.Backend;
import testing.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.nextStarted;
import static testing.Jobs.submitLogin;
import static testing.Jobs.waitFor;
import static testing.Jobs.waitForMain;

/** Logging in against the backend stand-in, through the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        Jobs.backend();
    }

    @Test
    public void rightPasswordOpensMainAndStoresTheLogin() throws Exception {
        submitLogin("13800000001", "123456");
        waitForMain();
        assertTrue(AppPrefs.isLoggedIn());
        assertEquals("1001", AppPrefs.getString(AppPrefs.KEY_SHOP_ID));
    }

    /** The new password logs in afterwards, the old one no longer does. */
    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        submitLogin("13800000001", "123456");
        waitForMain();
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.modiyf_orgin_psw)).setText("123456");
        ((EditText) modify.findViewById(R.id.modify_new_psw)).setText("abc12345");
        ((EditText) modify.findViewById(R.id.modify_new_psw_confirm)).setText("abc12345");
        modify.findViewById(R.id.modify_save).performClick();
        waitForMain();
        assertEquals("abc12345", AppPrefs.getString("PWD"));

        AppPrefs.clearLoginInfo();
        submitLogin("13800000001", "123456");
        waitFor(() -> "手机号或密码错误".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        submitLogin("13800000001", "abc12345");
        waitForMain();
    }

    /** The SMS code the backend sent lets a new password be set, which then logs in. */
    @Test
    public void smsCodeResetsThePassword() throws Exception {
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        ((EditText) retrieve.findViewById(R.id.et_phone)).setText("13800000002");
        retrieve.findViewById(R.id.btn_get_code).findViewById(com.lambda.widget.R.id.text_button).performClick();
        waitFor(() -> Backend.smsCode("13800000002") != null);
        ((EditText) retrieve.findViewById(R.id.et_valid_code)).setText(Backend.smsCode("13800000002"));
        retrieve.findViewById(R.id.btn_next).performClick();
        ResetNewPwdActivity reset = Robolectric.buildActivity(ResetNewPwdActivity.class, nextStarted(retrieve)).setup().get();
        ((EditText) reset.findViewById(R.id.modify_new_psw)).setText("fresh789");
        ((EditText) reset.findViewById(R.id.modify_new_psw_confirm)).setText("fresh789");
        reset.findViewById(R.id.modify_submit).performClick();
        waitForMain();

        AppPrefs.clearLoginInfo();
        submitLogin("13800000002", "fresh789");
        waitForMain();
    }

    /**
     * A refused change: a confirmation unlike the new password is stopped before sending (the wrong old
     * password would have drawn a second refusal); the backend's refusal of a wrong old password
     * shows and the screen stays.
     */
    @Test
    public void passwordChangeIsRefused() throws Exception {
        submitLogin("13800000001", "123456");
        waitForMain();
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.modiyf_orgin_psw)).setText("654321");
        ((EditText) modify.findViewById(R.id.modify_new_psw)).setText("abc12345");
        ((EditText) modify.findViewById(R.id.modify_new_psw_confirm)).setText("abc12346");
        modify.findViewById(R.id.modify_save).performClick();
        assertEquals(modify.getString(R.string.pwd_doesnt_match), ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();

        ((EditText) modify.findViewById(R.id.modify_new_psw_confirm)).setText("abc12345");
        modify.findViewById(R.id.modify_save).performClick();
        waitFor(() -> "原密码错误".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(Jobs.app()).getNextStartedActivity());
        assertTrue(!modify.isFinishing());
    }

    /**
     * A refused reset: no code for an unregistered phone, a wrong code does not lead on, and the new
     * password screen stops a differing confirmation before sending, then shows the backend's
     * refusal of a phone whose code was never checked.
     */
    @Test
    public void passwordResetIsRefused() throws Exception {
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        ((EditText) retrieve.findViewById(R.id.et_phone)).setText("13900000009");
        retrieve.findViewById(R.id.btn_get_code).findViewById(com.lambda.widget.R.id.text_button).performClick();
        waitFor(() -> "该手机号未注册".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ((EditText) retrieve.findViewById(R.id.et_phone)).setText("13800000002");
        retrieve.findViewById(R.id.btn_get_code).findViewById(com.lambda.widget.R.id.text_button).performClick();
        waitFor(() -> Backend.smsCode("13800000002") != null);
        ((EditText) retrieve.findViewById(R.id.et_valid_code)).setText("x" + Backend.smsCode("13800000002"));
        retrieve.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "验证码错误".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(retrieve).getNextStartedActivity());

        ResetNewPwdActivity.launch(retrieve, "13800000003");
        ResetNewPwdActivity reset = Robolectric.buildActivity(ResetNewPwdActivity.class, nextStarted(retrieve)).setup().get();
        ((EditText) reset.findViewById(R.id.modify_new_psw)).setText("fresh789");
        ((EditText) reset.findViewById(R.id.modify_new_psw_confirm)).setText("fresh788");
        reset.findViewById(R.id.modify_submit).performClick();
        assertEquals(reset.getString(R.string.pwd_doesnt_match), ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        ((EditText) reset.findViewById(R.id.modify_new_psw_confirm)).setText("fresh789");
        reset.findViewById(R.id.modify_submit).performClick();
        waitFor(() -> "请先获取并校验短信验证码".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(Jobs.app()).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() throws Exception {
        submitLogin("13800000001", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!AppPrefs.isLoggedIn());
    }
}
