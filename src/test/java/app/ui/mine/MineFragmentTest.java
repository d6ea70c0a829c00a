package app.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.login.LoginActivity;
import com.prilator.bgw.delivery.ui.QrCodeActivity;
import com.prilator.bgw.delivery.ui.WebViewActivity;
import com.prilator.bgw.delivery.ui.mine.DeliverInfoActivity;
import com.prilator.bgw.delivery.ui.mine.FeedbackActivity;

import app.courier.api.CourierApi;
import app.ui.PackageListFragment;
import app.keepalive.AppPrefs;
import com.lambda.widget.LimitEditText;
import backend.Backend;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.app;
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

    /** Exit, confirmed, ends the session at the backend, clears the stored login and opens the login screen. */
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

    /** The name opens the profile, which asks for the ID photos before saving; the avatar picked and cropped is uploaded. */
    @Test
    public void profileAndAvatarUpload() throws Exception {
        Jobs.logIn();
        MainActivity main = mineTab();
        MineFragment mine = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        MineFragment tab = mine;
        waitFor(() -> tab.deliver != null);
        tab.binding.nameText.performClick();
        DeliverInfoActivity info = Robolectric.buildActivity(DeliverInfoActivity.class, nextStarted(main)).setup().get();
        waitFor(() -> info.binding.getDeliver() != null);
        assertEquals("440305199001011234", info.binding.getDeliver().getIdentityNum());
        info.findViewById(R.id.tv_save).performClick();
        assertEquals(app().getString(R.string.input_idcard_front), ShadowToast.getTextOfLatestToast());

        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        main.findViewById(R.id.iv_avatar).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_photo) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_photo).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(cropped.getPath())) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> tab.deliver.getAvatar() != null && tab.deliver.getAvatar().contains("/files/avatar-2001-"));
        assertEquals("头像已更新", ShadowToast.getTextOfLatestToast());
    }

    /** A profile the network failed to load is not saved: saving says so, where it crashed on the missing profile. */
    @Test
    public void profileThatFailedToLoadIsNotSaved() throws Exception {
        Jobs.logIn();
        Backend.offline(true);
        try {
            DeliverInfoActivity info = Robolectric.buildActivity(DeliverInfoActivity.class).setup().get();
            String netError = app().getString(R.string.net_error);
            waitFor(() -> netError.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            ShadowToast.reset();
            info.findViewById(R.id.tv_save).performClick();
            assertEquals(netError, ShadowToast.getTextOfLatestToast());
        } finally {
            Backend.offline(false);
        }
    }

    /** Feedback is sent, about opens the backend's page, the cache is cleared, a site-transfer code moves the courier's shop. */
    @Test
    public void otherMineItems() throws Exception {
        Jobs.logIn();
        MainActivity main = mineTab();
        main.findViewById(R.id.item_feedback).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, nextStarted(main)).setup().get();
        ((LimitEditText) feedback.findViewById(R.id.et_feedback)).setText("扫码枪偶尔断开");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000001");
        feedback.findViewById(R.id.btn_save).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        waitFor(() -> !TextUtils.isEmpty(AppPrefs.getString("ABOUT_URL")));
        main.findViewById(R.id.item_about).performClick();
        Intent about = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("https://www.parcel-courier.example/PACKAGEK/files/about.html", about.getStringExtra("url"));

        TextView cacheTip = main.findViewById(R.id.item_clear_cache).findViewById(com.lambda.widget.R.id.tvTip);
        assertTrue(cacheTip.getText().length() > 0);
        main.findViewById(R.id.item_clear_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> cacheTip.getText().length() == 0);

        main.findViewById(R.id.item_trans_site).performClick();
        Intent scan = nextStarted(main);
        assertEquals(app().getString(R.string.scan_to_trans_site), scan.getStringExtra(QrCodeActivity.TITLE));
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, scan).setup().get();
        qr.handleDecode("https://www.parcel-courier.example/PACKAGEK/site?type=" + QrCodeActivity.CHANGE_SITE + "&shopId=1002");
        assertEquals("1002", AppPrefs.getString(AppPrefs.KEY_SHOP_ID));
        // The Pack tab now lists the courier's packages at that shop.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.navigation_pack_management).performClick();
        PackageListFragment toConfirm = Jobs.packPage(again, 0);
        waitFor(() -> toConfirm.adapter.getData().size() == 1 && "P17".equals(toConfirm.adapter.getItem(0).getPackageId()));
    }

    /** Feedback without text, or with a contact neither a phone nor an e-mail, is refused with its reason. */
    @Test
    public void incompleteFeedbackIsRefused() throws Exception {
        Jobs.logIn();
        FeedbackActivity.start(app());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, nextStarted(null)).setup().get();
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000001");
        feedback.findViewById(R.id.btn_save).performClick();
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        ((LimitEditText) feedback.findViewById(R.id.et_feedback)).setText("扫码枪偶尔断开");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("李明");
        feedback.findViewById(R.id.btn_save).performClick();
        assertEquals(feedback.getString(R.string.input_correct_contact), ShadowToast.getTextOfLatestToast());
    }
}
