package app.keepalive;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** AppPrefs stores strings only: its typed reads parse them, and the login keys go together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPrefsTest {

    @Before
    public void setUp() {
        AppPrefs.init(ApplicationProvider.getApplicationContext());
        AppPrefs.clear();
    }

    @Test
    public void typedReadsParseStoredStrings() {
        AppPrefs.put("KEY_CLOSE_CAMERA_TIMEOUT", " 30 ");
        AppPrefs.put("KEY_NEED_SCAN_SHELVE", "true");
        AppPrefs.put("ROLE_TYPE", "x");
        assertEquals(30, AppPrefs.getInt("KEY_CLOSE_CAMERA_TIMEOUT"));
        assertTrue(AppPrefs.getBoolean("KEY_NEED_SCAN_SHELVE"));
        assertEquals(0, AppPrefs.getInt("ROLE_TYPE"));
        assertEquals(0, AppPrefs.getInt("absent"));
        assertEquals("", AppPrefs.getString("absent"));
        assertTrue(AppPrefs.getBoolean("absent", true));
        assertFalse(AppPrefs.getBoolean("ROLE_TYPE", true));
    }

    @Test
    public void clearingTheLoginKeepsThePhone() {
        AppPrefs.put("apiToken", "t");
        AppPrefs.put("phoneNumber", "13800000001");
        assertTrue(AppPrefs.isLoggedIn());
        AppPrefs.clearLoginInfo();
        assertFalse(AppPrefs.isLoggedIn());
        assertEquals("13800000001", AppPrefs.getString("phoneNumber"));
    }
}
