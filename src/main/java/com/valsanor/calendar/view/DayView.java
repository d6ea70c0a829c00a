/*
 * Shows one calendar day as a vertical pair of texts: the day text above a description. bind
 * stores a DayItem, colors both texts from the item's day and description statuses, then sets the
 * background from its overall status. Touches and programmatic clicks become DayClickListener
 * callbacks. A click arriving within 500 ms of the previous one is reported as a repeat, and the
 * two paths share the lastClickTime timestamp.
 */
package com.valsanor.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import model.DayItem;

import com.valsanor.calendar.R;
import com.valsanor.calendar.annotation.DayStatus;

/**
 * 代表日历中的一个日期
 */
public final class DayView extends LinearLayout {
    /**
     * Upper text; it shows the item's description when that is non-empty, otherwise its day text.
     */
    public TextView dayView;
    public TextView descView;
    /**
     * The item from the latest bind; it is null until bind is first called.
     */
    public DayItem day;
    /**
     * Time in milliseconds of the last callback from either onTouchEvent or performClick. A touch
     * followed by a performClick within 500 ms therefore counts as a repeat.
     */
    public long lastClickTime = 0;
    public DayClickListener clickListener;

    public DayView(Context context) {
        super(context);
        initView(context);
    }

    public DayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called by every constructor. The white background is only a default, since bind replaces it
     * through setBackgroundStatus.
     */
    public final void initView(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.inflate(context, R.layout.layout_day_view, this);

        this.setBackgroundColor(Color.WHITE);

        descView = (TextView) findViewById(R.id.tvDesc);
        dayView = (TextView) findViewById(R.id.tvDay);
    }

    /**
     * Uses the item's overall status, not its text statuses, and runs after the text colors are
     * set in bind. For INVALID, RANGE_START and RANGE_END it can therefore override those colors.
     * Only the first four cases change the enabled flag, and a status outside the six constants
     * leaves the cell as it was.
     */
    private void setBackgroundStatus(DayItem item) {
        switch (item.getStatus()) {
            case DayStatus.NORMAL:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_background_normal_color));
                setEnabled(true);
                break;
            // Recolors the day text to the invalid color and disables the cell.
            case DayStatus.INVALID:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_background_invalid_color));
                setTextColorByStatus(dayView, item.getStatus());
                setEnabled(false);
                break;
            case DayStatus.HIGHLIGHT:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_background_range_color));
                setEnabled(true);
                break;
            case DayStatus.IN_RANGE:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.day_background_range_color));
                setEnabled(true);
                break;
            case DayStatus.RANGE_END:
                // 天的字
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                // 描述的字
                descView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                // Replaces the description set in bind with the item's range text.
                descView.setText(item.getRangeText());
                // 背景
                setBackgroundResource(R.drawable.day_shape_range_rbg);
                break;
            case DayStatus.RANGE_START:
                // 天的字
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                // 描述的字
                descView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                descView.setText(item.getRangeText());
                // 背景
                setBackgroundResource(R.drawable.day_shape_range_lbg);
                break;
        }
    }

    public DayItem getDay() {
        return day;
    }

    /**
     * Start, end and in-range all share the selected text color. A status outside the six
     * constants leaves the view's current color.
     */
    public final void setTextColorByStatus(TextView view, @DayStatus int status) {
        // 对于不同状态执行不同的操作
        switch (status) {
            case DayStatus.NORMAL:
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_normal_color));
                break;
            case DayStatus.INVALID:
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_invalid_color));
                break;
            case DayStatus.HIGHLIGHT:
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_stress_color));
                break;
            case DayStatus.IN_RANGE:
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                break;
            case DayStatus.RANGE_END:
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                break;
            case DayStatus.RANGE_START:
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.day_text_select_color));
                break;
        }
    }

    /**
     * Before the new item is stored, the previous one gets release.
     */
    public void bind(DayItem day) {
        if (getDay() != null) {
            getDay().release();
        }
        this.day = day;
        // Example: an item whose description is "今天" shows "今天" in both texts; with an empty
        // description the upper text shows the day text and the lower one is empty.
        dayView.setText(TextUtils.isEmpty(day.getDesc()) ? day.getDayText() : day.getDesc());
        setTextColorByStatus(dayView, day.getDayStatus());
        descView.setText(day.getDesc());
        setTextColorByStatus(descView, day.getDescStatus());
        // Must run last, because it may override the colors and description text set just above.
        setBackgroundStatus(day);
    }

    public void setClickListener(DayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only ACTION_DOWN is handled here, and every other action goes to the default handling.
     * Returning false on the down for an invalid day or a missing listener declines the rest of
     * that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }

        if (clickListener == null || day.getStatus() == DayStatus.INVALID) {
            return false;
        }

        // Example: a down 300 ms after the previous click calls onDayRepeatClick, while one 600 ms
        // after calls onDayClick. The timestamp is renewed in both branches, so taps that stay
        // under 500 ms apart keep counting as repeats.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            // Calls the superclass version rather than the override below, so the listener is not
            // notified twice for one touch.
            super.performClick();
            clickListener.onDayClick(day);
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            clickListener.onDayRepeatClick(day);
            lastClickTime = System.currentTimeMillis();
            return true;
        }

    }

    /**
     * Handles clicks that do not come through onTouchEvent, with the same 500 ms rule. Unlike the
     * touch path, it does not check the day's status. Without a listener it falls back to the
     * default behavior.
     */
    @Override
    public boolean performClick() {
        if (clickListener == null) {
            return super.performClick();
        }

        if (System.currentTimeMillis() - lastClickTime > 500) {
            clickListener.onDayClick(day);
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            clickListener.onDayRepeatClick(day);
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }

    public interface DayClickListener {
        void onDayClick(DayItem day);

        void onDayRepeatClick(DayItem day);
    }
}
