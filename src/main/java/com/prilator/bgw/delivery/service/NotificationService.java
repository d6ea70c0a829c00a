/*
 * Started service that receives the notification click and dismiss PendingIntents built by
 * AliPushReceiver. It reports each one to the push SDK, passing the CPushMessage stored under the
 * "key" extra to clickMessage or dismissMessage.
 */
package com.prilator.bgw.delivery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;

/**
 * <p>消息通知点击服务</p>
 */
public class NotificationService extends Service {
    public static final String TAG = "NotificationService";
    public static final String ACTION_NEW_ORDER = "com.prilator.bgw.delivery.NEW_ORDER";
    public static final String ACTION_NOTICE_DELETE = "com.prilator.bgw.delivery.NOTICE_DELETE";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action matches neither branch and does nothing.
        final String action = intent != null ? intent.getAction() : null;
        if (ACTION_NEW_ORDER.equals(action)) {
            CPushMessage cPushMessage = intent.getParcelableExtra("key");
            PushServiceFactory.getCloudPushService().clickMessage(cPushMessage);
        } else if (ACTION_NOTICE_DELETE.equals(action)) {
            CPushMessage cPushMessage = intent.getParcelableExtra("key");
            PushServiceFactory.getCloudPushService().dismissMessage(cPushMessage);
        }
        // Asks the system to restart the service after it is killed, without promising that
        // onStartCommand is called again.
        return START_STICKY_COMPATIBILITY;
    }
}
