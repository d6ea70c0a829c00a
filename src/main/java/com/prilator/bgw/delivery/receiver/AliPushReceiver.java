/*
 * Handles Alibaba Cloud push callbacks for the delivery app. Data messages arrive in onMessage,
 * which parses the JSON content, turns two states into local broadcasts, and then speaks the title
 * through SpeakIntentService. Notifications arrive in onNotification. It speaks the title unless
 * the previous notification came within 200 ms, tracked in the static lastNotificationTime. Only
 * while the app is in the background does it also post its own notification, whose click and
 * dismiss PendingIntents start NotificationService with the message under the "key" extra. The
 * other callbacks only log.
 */
package com.prilator.bgw.delivery.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.PushMsg;
import com.prilator.bgw.delivery.service.SpeakIntentService;
import com.prilator.bgw.delivery.ui.send.OnlineSendActivity;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class AliPushReceiver extends MessageReceiver {

    public static final String TAG = "receiver";
    /**
     * Both PendingIntents use this request code. They still stay separate because their actions
     * differ, and the action is part of PendingIntent matching.
     */
    public final int requestCode = 1000;

    /**
     * Targets the service in this package that handles the NEW_ORDER action. FLAG_UPDATE_CURRENT
     * keeps any matching PendingIntent but overwrites its "key" extra with this message.
     */
    public PendingIntent newOrderIntent(Context context, CPushMessage cPushMessage) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        intent.setAction("com.prilator.bgw.delivery.NEW_ORDER");
        intent.putExtra("key", cPushMessage);
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Same shape as newOrderIntent but with the NOTICE_DELETE action, so swiping the notification
     * away reports a dismissal rather than a click.
     */
    public PendingIntent noticeDeleteIntent(Context context, CPushMessage cPushMessage) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        intent.setAction("com.prilator.bgw.delivery.NOTICE_DELETE");
        intent.putExtra("key", cPushMessage);
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void showNotification(Context context, CPushMessage cPushMessage) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_custom_notification);
        mRemoteViews.setImageViewResource(R.id.custom_icon, R.mipmap.ic_launcher);
        mRemoteViews.setTextViewText(R.id.tv_custom_title, cPushMessage.getTitle());
        mRemoteViews.setTextViewText(R.id.tv_custom_content, cPushMessage.getContent());
        mRemoteViews.setTextViewText(R.id.tv_custom_time, new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));

        Notification notification = new NotificationCompat.Builder(context, "1")
                .setContentTitle(cPushMessage.getTitle())
                .setContentText(cPushMessage.getContent())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();
        notification.contentIntent = newOrderIntent(context, cPushMessage);
        notification.deleteIntent = noticeDeleteIntent(context, cPushMessage);
        // The notification id is the message object's hashCode, and NotificationManager replaces
        // any shown notification that has the same id.
        notificationManager.notify(cPushMessage.hashCode(), notification);
    }

    /**
     * Returns true only when this app's process is not in the foreground.
     */
    public boolean isAppInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills in the importance of the calling process. Anything other than
        // IMPORTANCE_FOREGROUND, including a merely visible process, counts as background.
        ActivityManager.getMyMemoryState(processInfo);
        return processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Logger.log("onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle()
                + ", content:" + cPushMessage.getContent());
        // The content is parsed as PushMsg JSON. The ORDER_TIMEOUT_REALLOCATE state sends a local
        // broadcast of that name, with the inner content under "msg"; PAY_QR_CODE_SUCCESS hands the
        // message to the send screen waiting for the payment.
        PushMsg msg = JSON.parseObject(cPushMessage.getContent(), PushMsg.class);
        if (TextUtils.equals(msg.getState(), "ORDER_TIMEOUT_REALLOCATE")) {
            Intent intent = new Intent("ORDER_TIMEOUT_REALLOCATE");
            intent.putExtra("msg", msg.getContent());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else if (TextUtils.equals(msg.getState(), "PAY_QR_CODE_SUCCESS")) {
            Intent intent = new Intent(OnlineSendActivity.PAY_SUCCESS_ACTION);
            intent.putExtra("data", msg);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        // Runs for every data message, whatever its state. speakWithSpeed drops only a null title,
        // and speed 6 overrides the service's default of 7.
        SpeakIntentService.speakWithSpeed(context, cPushMessage.getTitle(), 6);
    }

    /**
     * Static, so every receiver instance in the process shares the time of the last notification.
     * It starts at 0, so the first notification always passes the 200 ms check.
     */
    public static long lastNotificationTime;

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Logger.log("Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        // Milliseconds since the previous notification. For example, a previous notification at
        // 10,000 and now 10,150 gives 150, so the title is not spoken.
        long stamp = System.currentTimeMillis() - lastNotificationTime;
        Logger.logFormat("stamp:%s", stamp);
        if (stamp > 200) {
            SpeakIntentService.speakWithSpeed(context, title, 6);
        }
        // Updated after every notification, spoken or not. In a burst where each arrives within
        // 200 ms of the last, only the first is spoken.
        lastNotificationTime = System.currentTimeMillis();
        // In the foreground the title is only spoken. In the background a fresh CPushMessage is
        // built from the title and summary and shown through showNotification.
        if (isAppInBackground(context)) {
            CPushMessage cPushMessage = new CPushMessage();
            cPushMessage.setTitle(title);
            cPushMessage.setContent(summary);
            showNotification(context, cPushMessage);
        }
    }

    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        Logger.log("onNotificationOpened, title: " + s + ", summary: " + s1 + ", extraMap:" + s2);
    }

    /**
     * 通知被清除时调用，不建议做重逻辑操作
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Logger.log("onNotificationRemoved");
    }

    /**
     * 无动作通知点击回调。当在后台或阿里云控制台制定的通知动作为无逻辑跳转时回调，不建议做重逻辑操作
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Logger.log("onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * 通知收到，不建议做重逻辑操作
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Logger.log("onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }
}
