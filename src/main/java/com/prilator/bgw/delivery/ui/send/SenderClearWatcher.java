/*
 * Marks binding.ivArrow1 selected while the text is non-empty. Overriding onTextChanged means it
 * no longer cancels pending lookups, while afterTextChanged is inherited unchanged.
 */
package com.prilator.bgw.delivery.ui.send;

import android.text.TextUtils;

class SenderClearWatcher extends OnlineSendActivity.AddressLookupWatcher {
    private final OnlineSendActivity activity;

    SenderClearWatcher(OnlineSendActivity activity, int type) {
        activity.super(type);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.ivArrow1.setSelected(!TextUtils.isEmpty(s));
    }
}
