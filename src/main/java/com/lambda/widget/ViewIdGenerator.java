package com.lambda.widget;

import android.view.View;

/**
 * Hands out view ids that never collide with aapt's resource ids, nor with each other, since they
 * come from the same counter the framework uses.
 */
public final class ViewIdGenerator {

    private ViewIdGenerator() {
    }

    public static int generateViewId() {
        return View.generateViewId();
    }
}
