// Stand-in for Alibaba push's AndroidPopupActivity: opened from a system-channel notification, it hands the notice to onSysNoticeOpened and closes.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    /** Extras: "title", "summary", "extraMap" (a HashMap). */
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extras = getIntent().getSerializableExtra("extraMap");
        onSysNoticeOpened(getIntent().getStringExtra("title"), getIntent().getStringExtra("summary"),
                extras instanceof Map ? (Map<String, String>) extras : new HashMap<>());
        finish();
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extras);
}
