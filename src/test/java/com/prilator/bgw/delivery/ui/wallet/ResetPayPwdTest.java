package com.prilator.bgw.delivery.ui.wallet;

import android.content.Intent;
import android.widget.TextView;

import backend.Backend;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.Jobs.app;
import static testing.Jobs.waitFor;

/** Setting the pay password by the SMS code the screen asks for when it opens (PayPwdDialog's "forgot" link starts it). */
@RunWith(RobolectricTestRunner.class)
public class ResetPayPwdTest {

    @Test
    public void smsCodeSetsThePayPassword() throws Exception {
        Jobs.logIn();
        Intent starter = new Intent(app(), ResetPayPwdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ResetPayPwdActivity reset = Robolectric.buildActivity(ResetPayPwdActivity.class, starter).setup().get();
        waitFor(() -> Backend.smsCode("13800000001") != null);
        assertEquals("138****0001", reset.binding.tvTitle.getText().toString());
        reset.binding.etFirst.setText(Backend.smsCode("13800000001"));
        reset.binding.stvSecond.performClick();
        assertEquals(2, reset.step);
        reset.binding.inputEditText.setText("654321");
        reset.binding.stvFirst.performClick();
        waitFor(reset::isFinishing);
        assertEquals(null, Backend.smsCode("13800000001"));
    }

    /** A wrong SMS code gets the backend's refusal: the screen stays on the password step and the code sent stays usable. */
    @Test
    public void wrongCodeKeepsTheScreenOpen() throws Exception {
        Jobs.logIn();
        Intent starter = new Intent(app(), ResetPayPwdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ResetPayPwdActivity reset = Robolectric.buildActivity(ResetPayPwdActivity.class, starter).setup().get();
        waitFor(() -> Backend.smsCode("13800000001") != null);
        String sent = Backend.smsCode("13800000001");
        reset.binding.etFirst.setText("x" + sent);
        reset.binding.stvSecond.performClick();
        reset.binding.inputEditText.setText("654321");
        reset.binding.stvFirst.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && "验证码错误".contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
        assertFalse(reset.isFinishing());
        assertEquals(2, reset.step);
        assertEquals(sent, Backend.smsCode("13800000001"));
    }
}
