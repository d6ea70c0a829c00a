package com.lambda.widget.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Ties a SwipeRefreshLayout to the AppBarLayout above it, so a pull refreshes only while the bar is
 * fully expanded and not when the user drags the collapsed bar back open.
 */
public final class AppBarUtils {

    private AppBarUtils() {
    }

    public static void attachSwipeRefreshLayout(AppBarLayout appBar, SwipeRefreshLayout refreshLayout) {
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) ->
                refreshLayout.setEnabled(verticalOffset >= 0));
    }
}
