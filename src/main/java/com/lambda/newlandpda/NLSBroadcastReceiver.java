/*
 * Starts NLSImageBroadCastService after the device boots, but only on the two device models that
 * isSupportedModel matches. Each broadcast stores its context in a static field, which the handler
 * later reads to start the same service when it receives START_MESSAGE.
 */
package com.lambda.newlandpda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

public class NLSBroadcastReceiver extends BroadcastReceiver {

    public final static String TAG = "NLSBroadcastReceiver";
    public static final int START_MESSAGE = 0x0101;
    public final Handler handler = new Handler() {
        public final String label = null;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_MESSAGE:
                    // From Android O on, an app in the background must use startForegroundService
                    // to start a service; older versions use startService.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        getAppContext().startForegroundService(new Intent(getAppContext(), NLSImageBroadCastService.class));
                    } else {
                        getAppContext().startService(new Intent(getAppContext(), NLSImageBroadCastService.class));

                    }
                    break;
            }
        }
    };

    public static Context appContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Set before anything else, because getAppContext returns null until the first broadcast
        // arrives.
        appContext = context;
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                if (isSupportedModel()) {
                    context.startService(new Intent(context, NLSImageBroadCastService.class));
                }
            }

        }
    }

    public static Context getAppContext() {
        return NLSBroadcastReceiver.appContext;
    }

    public final boolean isSupportedModel() {
        // Build.MODEL must match one of these two names exactly, including case.
        return TextUtils.equals(Build.MODEL, "N5S") || TextUtils.equals(Build.MODEL, "IWRIST i7");
    }
}
