/*
 * A swipe-to-refresh layout whose refresh indicator always cycles through three app color
 * resources; both constructors end in the two-argument one, which sets them.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilator.bgw.delivery.R;

public class SwipeRefreshLayoutEx extends SwipeRefreshLayout {


    public SwipeRefreshLayoutEx(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.color_3af_blue, R.color.color_fc2_orange, R.color.color_f42_red);
    }

}
