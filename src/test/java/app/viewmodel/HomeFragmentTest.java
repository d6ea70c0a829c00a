package app.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.coupon.CouponListActivity;

import app.keepalive.AppPrefs;
import testing.Jobs;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The home dashboard, MainActivity's first tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Greets the courier by name, shows the tiles the shop's rights allow, offers the newer version, and a tile opens its screen. */
    @Test
    public void dashboardGreetsShowsTilesByRightsAndOffersTheUpdate() throws Exception {
        Jobs.logIn();
        waitFor(() -> !TextUtils.isEmpty(AppPrefs.getString("USER_NAME")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        HomeFragment shown = home;
        waitFor(() -> shown.getChildFragmentManager().findFragmentByTag("update") != null
                && "false".equals(AppPrefs.getString("KEY_NEED_SCAN_SHELVE")));
        assertEquals("李明，", String.valueOf(shown.mBinding.tipText.getText()).substring(0, 3));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_coupon).getVisibility());

        main.findViewById(R.id.tv_coupon).performClick();
        assertEquals(CouponListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Where the device's language writes decimals with a comma, the main screen keeps its sizes (its fitted density was 0). */
    @Test
    public void commaDecimalLanguageKeepsTheScreenSize() throws Exception {
        Jobs.logIn();
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(main.getResources().getDisplayMetrics().density > 0);
        } finally {
            Locale.setDefault(before);
        }
    }
}
