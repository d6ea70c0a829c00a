package com.lambda.widget;

import android.content.Context;

/**
 * Converts dp to pixels with the context's current display density.
 */
public final class SizeUtil {

    private SizeUtil() {
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
