/*
 * A full-width, focusable popup base class: subclasses supply a layout resource and bind its
 * views, and the constructor inflates that layout, sets a half-transparent background and adds a
 * listener that dismisses on touch. Before showing, each show method lets hack() decide whether to
 * stretch the popup's height to the bottom of the screen, and this only happens on API 24 and
 * above. For anchored shows the height is measured from the anchor's visible bottom plus yoff; for
 * showAtLocation it is measured from y. setCanceledOnTouchOutside can switch the dismiss behaviour
 * at any time, since the listener reads the field on each touch.
 */
package com.lambda.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

public abstract class BasePopupWindow extends PopupWindow {
    private boolean mCanceledOnTouchOutside = true;

    @SuppressLint("ClickableViewAccessibility")
    public BasePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.half_transparent)));
        // The layout is inflated with no parent and then passed to setContentView. setContentRes
        // and initView run inside this base constructor, so a subclass's field initializers have
        // not yet run when they execute.
        View contentView = LayoutInflater.from(context).inflate(setContentRes(), null, false);
        initView(contentView);
        // The listener fires for down events that no child view consumes, such as taps on the
        // dimmed area. Returning false when the flag is off lets the event continue through normal
        // handling.
        contentView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mCanceledOnTouchOutside) {
                    dismiss();
                    return true;
                }
            }
            return false;
        });
        setContentView(contentView);
    }

    private void hack(@NonNull View anchor, int yoff) {
        if (!hack()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels;
            // Example: heightPixels 1920, anchor visible bottom 400 and yoff 20 give a height of
            // 1500; the height stays set for later shows.
            setHeight(height - rect.bottom - yoff);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        hack(anchor, 0);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The parent only supplies the window token here, so the height runs from y to the screen bottom.
        if (hack() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(parent.getResources().getDisplayMetrics().heightPixels - y);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        hack(anchor, yoff);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        hack(anchor, yoff);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * 是否进行高度重置
     * @return true:高度重置
     *          false:默认不改变高度
     */
    public boolean hack() {
        return true;
    }

    public abstract int setContentRes();

    public abstract void initView(View contentView);

    public boolean isCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
    }
}
