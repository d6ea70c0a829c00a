/*
 * Start-up screen that sends the user to the main screen or the login screen. Once the decor view
 * has processed a posted runnable, a MSG_CHECK_LOGIN message goes through SplashHandler. The
 * handler reads AppPrefs.isLoggedIn() and opens the matching screen, and the splash finishes with
 * a fade.
 */
package com.prilator.bgw.delivery.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.keepalive.AppPrefs;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.login.LoginActivity;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {

    public static final int MSG_CHECK_LOGIN = 0;

    public Handler handler = new SplashHandler(this);

    /**
     * Holds the activity weakly so a queued message does not keep a closed splash screen
     * reachable. The message is dropped if the activity is gone.
     */
    public static final class SplashHandler extends Handler {

        public WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            SplashActivity activity = activityRef.get();

            if (activity == null) return;

            if (msg.what == MSG_CHECK_LOGIN) {
                if (AppPrefs.isLoggedIn()) {
                    launchMain(activity);
                } else {
                    launchLogin(activity);
                }
            }
        }
    }

    private void sendDelayedCheck() {

        Message msg = Message.obtain();

        msg.what = MSG_CHECK_LOGIN;

        // A zero delay still queues the message, so the check runs on a later loop pass, after the
        // posted runnable.
        handler.sendMessageDelayed(msg, 0);
    }

    public final void gotoLogin() {
        LoginActivity.startLoginClearTask(this);
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center_200);
        finish();
    }

    public final void gotoMain() {
        MainActivity.launch(this);
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center_200);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().post(() -> sendDelayedCheck());
    }

    @Override
    public void onDestroy() {

        if (handler != null) {
            // Removing queued messages stops a pending check from opening another screen after the
            // splash is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        super.onDestroy();
    }

    public static void launchMain(SplashActivity activity) {

        activity.gotoMain();
    }

    public static void launchLogin(SplashActivity activity) {

        activity.gotoLogin();
    }
}
