/*
 * A RecyclerView that never intercepts touches from its children and has nested scrolling turned
 * off, leaving scroll gestures to an enclosing scrolling parent.
 */
package com.lambda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class NotScrollableRecyclerView extends RecyclerView {

    public NotScrollableRecyclerView(Context context) {
        this(context, null);
    }

    public NotScrollableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotScrollableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewCompat.setNestedScrollingEnabled(this, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false means item views always get the first chance to handle a gesture.
        return false;
    }
}
