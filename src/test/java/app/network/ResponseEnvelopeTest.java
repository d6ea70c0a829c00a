package app.network;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.prilator.bgw.delivery.App;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.login.LoginActivity;

import app.keepalive.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The reply envelope: code and message reach the caller, except OAUTHFAIL while logged in. */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    private ResponseData received;

    private final RequestHelper.ResponseHandler handler = new RequestHelper.ResponseHandler() {
        @Override
        public void handleData(ResponseData responseData, JSONObject json) {
            received = responseData;
        }
    };

    @Test
    public void successAndFailReachTheCaller() {
        handler.onResponse("{\"code\":\"SUCCESS\",\"message\":\"ok\",\"data\":{}}");
        assertEquals("SUCCESS", received.getCode());
        handler.onResponse("{\"code\":\"FAIL\",\"message\":\"no such package\"}");
        assertEquals("FAIL", received.getCode());
        assertEquals("no such package", received.getMessage());
    }

    @Test
    public void oauthFailWhileLoggedInEndsTheLogin() {
        AppPrefs.put("apiToken", "stale");
        AppPrefs.put("phoneNumber", "13800000001");
        handler.onResponse("{\"code\":\"OAUTHFAIL\",\"message\":\"login expired\"}");
        assertNull(received);
        assertFalse(AppPrefs.isLoggedIn());
        assertEquals("login expired", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf((App) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void oauthFailWithoutLoginReachesTheCaller() {
        AppPrefs.clearLoginInfo();
        handler.onResponse("{\"code\":\"OAUTHFAIL\",\"message\":\"login expired\"}");
        assertEquals("OAUTHFAIL", received.getCode());
    }
}
