package com.lambda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that survives the IllegalArgumentException ("pointerIndex out of range") its touch
 * handling throws when zoomable children take part of a multi-touch gesture: the event is dropped
 * instead of crashing.
 */
public class HackyProblematicViewPager extends ViewPager {

    public HackyProblematicViewPager(Context context) {
        super(context);
    }

    public HackyProblematicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
