package com.prilator.bgw.delivery.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.app;
import static testing.Jobs.logIn;

/** A reallocation push reaches the running app: the main screen reminds, and the title is queued to be spoken. */
@RunWith(RobolectricTestRunner.class)
public class AliPushReceiverTest {

    @Test
    public void reallocationPushRemindsAndSpeaks() throws Exception {
        logIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        CPushMessage push = new CPushMessage();
        push.setTitle("订单超时");
        push.setContent("{\"state\":\"ORDER_TIMEOUT_REALLOCATE\",\"content\":\"订单O1超时未接，请重新分配\"}");
        app().sendBroadcast(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("message", push));
        shadowOf(Looper.getMainLooper()).idle();

        // Other dialogs (the home tab's replies) may show after the reminder.
        assertTrue(ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(R.id.tv_content))
                .anyMatch(content -> content != null && "订单O1超时未接，请重新分配".contentEquals(content.getText())));
        assertEquals(1, app().getSystemService(JobScheduler.class).getAllPendingJobs().size());
    }

    /** A notification that comes while the app is in the background is posted, where none was. */
    @Test
    public void notificationInTheBackgroundIsPosted() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app().getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        new AliPushReceiver().onNotification(app(), "新订单", "您有一个新订单", new HashMap<>());
        assertTrue(shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .anyMatch(n -> "您有一个新订单".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }
}
