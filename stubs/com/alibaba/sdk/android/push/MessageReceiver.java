// Stand-in for Alibaba push's MessageReceiver: a broadcast receiver that hands each push event (by action) to its callbacks.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.NOTIFICATION";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.sdk.android.push.NOTIFICATION_REMOVED";
    public static final String ACTION_NOTIFICATION_NO_ACTION = "com.alibaba.sdk.android.push.NOTIFICATION_NO_ACTION";
    public static final String ACTION_NOTIFICATION_IN_APP = "com.alibaba.sdk.android.push.NOTIFICATION_IN_APP";

    /** Extras: "message" (CPushMessage); "title", "summary", "extraMap" (a HashMap, or its text for opened/no-action), "messageId", "openType", "openActivity", "openUrl". */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, (CPushMessage) intent.getParcelableExtra("message"));
        } else if (ACTION_NOTIFICATION.equals(action)) {
            onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap(intent));
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), String.valueOf(extraMap(intent)));
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if (ACTION_NOTIFICATION_NO_ACTION.equals(action)) {
            onNotificationClickedWithNoAction(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), String.valueOf(extraMap(intent)));
        } else if (ACTION_NOTIFICATION_IN_APP.equals(action)) {
            onNotificationReceivedInApp(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap(intent),
                    intent.getIntExtra("openType", 0), intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> extraMap(Intent intent) {
        Serializable extras = intent.getSerializableExtra("extraMap");
        return extras instanceof Map ? (Map<String, String>) extras : new HashMap<>();
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
