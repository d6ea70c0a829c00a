package testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.login.LoginActivity;

import app.ui.PackageListFragment;
import app.ui.PackageManagementFragment;

import backend.Backend;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the jobs' tests share: the backend stand-in, waiting for its replies, logging in through the login screen. */
public final class Jobs {

    private Jobs() {
    }

    /** Starts the backend stand-in (once per JVM) and puts its station back to the seed. */
    public static void backend() {
        Backend.start();
        Backend.reset();
    }

    /**
     * Runs the main looper until the condition holds, as replies arrive from the backend's threads;
     * its clock follows the wait, so that frames (layout) and delayed posts run as they would.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    /** Types the phone and password into the login screen and submits them. */
    public static LoginActivity submitLogin(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_telphone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        return login;
    }

    /** The next activity the app or this activity starts, waiting for it. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = from == null ? shadowOf(app()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the app opens MainActivity. */
    public static void waitForMain() throws InterruptedException {
        assertEquals(MainActivity.class.getName(), nextStarted(null).getComponent().getClassName());
    }

    /** Logs in as the seeded courier 13800000001 through the login screen, up to MainActivity's start. */
    public static void logIn() throws InterruptedException {
        backend();
        submitLogin("13800000001", "123456");
        waitForMain();
    }

    /** The Pack tab's list page (0 to confirm, 1 picked up, 2 returned) of MainActivity, shown. */
    public static PackageListFragment packPage(MainActivity main, int index) {
        PackageManagementFragment packs = (PackageManagementFragment) main.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PackageManagementFragment).findFirst().get();
        packs.viewPager.setCurrentItem(index, false);
        return (PackageListFragment) packs.pagerAdapter.getItem(index);
    }

    /** Clicks a view of the first package row of a Pack tab page, once the page shows its rows. */
    public static void clickFirstRow(PackageListFragment list, int view) throws InterruptedException {
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        list.recyclerView.findViewHolderForAdapterPosition(list.adapter.getHeaderLayoutCount()).itemView
                .findViewById(view).performClick();
    }

    /** The texts of the text views under this view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }
}
