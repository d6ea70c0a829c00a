// Stand-in for Alibaba push's CloudPushService: a local push service with a device id per run; turning the channel on always succeeds, as nothing remote is reached.
package com.alibaba.sdk.android.push;

import android.util.Log;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.UUID;

public final class CloudPushService {

    private static final String TAG = "CloudPushService";

    private final String deviceId = UUID.randomUUID().toString().replace("-", "");

    public String getDeviceId() {
        return deviceId;
    }

    public void turnOnPushChannel(CommonCallback callback) {
        if (callback != null) {
            callback.onSuccess(deviceId);
        }
    }

    /** Records that the user opened the message's notification. */
    public void clickMessage(CPushMessage message) {
        Log.i(TAG, "clicked " + (message == null ? null : message.getMessageId()));
    }

    /** Records that the user dismissed the message's notification. */
    public void dismissMessage(CPushMessage message) {
        Log.i(TAG, "dismissed " + (message == null ? null : message.getMessageId()));
    }
}
