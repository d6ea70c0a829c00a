/*
 * A RelativeLayout that measures with the width spec passed for both dimensions, so its children
 * and its own height are constrained exactly like its width.
 */
package com.lambda.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // For example, an EXACTLY 300px width spec is also used as the height spec, so the layout
        // measures 300 by 300.
        super.onMeasure(widthSpec, widthSpec);
    }
}
