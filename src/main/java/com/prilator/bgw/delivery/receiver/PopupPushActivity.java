/*
 * Activity the push SDK opens when a system notification is tapped. onSysNoticeOpened logs the
 * title, summary and extras, then launches MainActivity with this activity as the context.
 */
package com.prilator.bgw.delivery.receiver;

import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.prilator.bgw.delivery.ui.MainActivity;

import logging.Logger;

import java.util.Map;

/**
 * 系统通知被打开时的弹窗Activity
 */
public class PopupPushActivity extends AndroidPopupActivity {
    public static final String TAG = "PopupPushActivity";

    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extras) {
        Logger.logFormat("OnMiPushSysNoticeOpened, title: " + title + ", content: " + summary + ", extMap: " + extras);
        MainActivity.launch(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
