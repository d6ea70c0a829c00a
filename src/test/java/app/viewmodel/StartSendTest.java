package app.viewmodel;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.send.OnlineSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.ScanToSendDialog;
import app.keepalive.AppPrefs;
import testing.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** Home's send tile fetches the shop's send-page QR and shows it; "manually" opens the send screen. */
@RunWith(RobolectricTestRunner.class)
public class StartSendTest {

    @Test
    public void sendTileShowsTheSendPageQr() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment homeTab = home(main);
        waitFor(() -> homeTab.getAuthResult() != null);

        homeTab.requireView().findViewById(R.id.tv_send_online).performClick();
        ScanToSendDialog[] dialog = new ScanToSendDialog[1];
        waitFor(() -> (dialog[0] = (ScanToSendDialog) homeTab.getChildFragmentManager().findFragmentByTag("scan_to_send")) != null
                && dialog[0].getDialog() != null);
        assertEquals("https://www.parcel-courier.example/PACKAGEK/send?shopId=1001&courierId=2001",
                AppPrefs.getString("KEY_SEND_QR_URL"));
        assertNotNull(((ImageView) dialog[0].getDialog().findViewById(R.id.iv_qr)).getDrawable());

        dialog[0].getDialog().findViewById(R.id.tv_manually).performClick();
        Intent send = nextStarted(main);
        assertEquals(OnlineSendActivity.class.getName(), send.getComponent().getClassName());
    }

    /** A shop not yet bound to the express account gets its login page opened instead. */
    @Test
    public void unboundShopOpensTheExpressLoginPage() throws Exception {
        Jobs.backend();
        Jobs.submitLogin("13800000004", "222222");
        Jobs.waitForMain();
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> home.getAuthResult() != null);

        home.requireView().findViewById(R.id.tv_send_online).performClick();
        Intent login = nextStarted(home.requireActivity());
        assertEquals(Intent.ACTION_VIEW, login.getAction());
        assertEquals("https://www.parcel-courier.example/PACKAGEK/kuaidi/login?shopId=1002", login.getDataString());
        assertNull(home.getChildFragmentManager().findFragmentByTag("scan_to_send"));
    }

    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }
}
