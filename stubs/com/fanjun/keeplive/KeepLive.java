// Stand-in for the KeepLive library: no keep-alive service here; it posts the ongoing notification, routes its tap and reports itself working.
package com.fanjun.keeplive;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

public final class KeepLive {

    public enum RunMode { ENERGY }

    private static final String CHANNEL_ID = "keep_live";
    private static final int NOTIFICATION_ID = 13691;
    private static BroadcastReceiver clickReceiver;

    private KeepLive() {
    }

    /** Starts the keep-alive: the notification goes up, then the callback hears onWorking on the main thread. */
    public static void startWork(Application application, RunMode runMode, ForegroundNotification notification, KeepLiveService callback) {
        String clickAction = application.getPackageName() + ".KEEP_LIVE_NOTIFICATION_CLICK";
        if (clickReceiver == null) {
            clickReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (notification.getClickListener() != null) {
                        notification.getClickListener().foregroundNotificationClick(context, intent);
                    }
                }
            };
            IntentFilter filter = new IntentFilter(clickAction);
            if (Build.VERSION.SDK_INT >= 33) {
                application.registerReceiver(clickReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                application.registerReceiver(clickReceiver, filter);
            }
        }
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, notification.getTitle(), NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent tap = PendingIntent.getBroadcast(application, 0,
                new Intent(clickAction).setPackage(application.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(application, CHANNEL_ID)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getDescription())
                .setSmallIcon(notification.getIconRes())
                .setOngoing(true)
                .setContentIntent(tap)
                .build());
        new Handler(Looper.getMainLooper()).post(callback::onWorking);
    }
}
