// Stand-in for Android-PickerView's TimePickerView: show(), dismiss(), returnData() hands back the picked time, setDate() sets it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class TimePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    /** What the builder collected. */
    public static class Options {
        public int layoutRes;
        public TimePickerBuilder.CustomListener customListener;
        public TimePickerBuilder.OnTimeSelectListener selectListener;
        public TimePickerBuilder.OnTimeSelectChangeListener changeListener;
        public Calendar date;
        public boolean[] type = {true, true, true, false, false, false};
        public String[] labels = {"", "", "", "", "", ""};
        public Integer dividerColor;
        public Integer centerTextColor;
        public Integer backgroundColor;
        public int gravity = android.view.Gravity.BOTTOM;
        public boolean cyclic;
        public float lineSpacingMultiplier = 1.6f;
    }

    private final Context context;
    private final Options options;
    private final View content;
    /** Year, month, day, hour, minute, second. */
    private final List<WheelView> wheels = new ArrayList<>();
    private Dialog dialog;

    public TimePickerView(Context context, Options options) {
        this.context = context;
        this.options = options;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, null, false);
            collectWheels(content);
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        } else {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 6; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(wheel);
            }
            content = row;
        }
        if (wheels.size() < 6) {
            throw new IllegalArgumentException("The picker layout needs six WheelViews: year, month, day, hour, minute, second");
        }
        if (options.backgroundColor != null) {
            content.setBackgroundColor(options.backgroundColor);
        }
        setUpWheels();
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    private void setUpWheels() {
        wheels.get(0).setItems(numbers(START_YEAR, END_YEAR, "%d"));
        wheels.get(1).setItems(numbers(1, 12, "%02d"));
        wheels.get(3).setItems(numbers(0, 23, "%02d"));
        wheels.get(4).setItems(numbers(0, 59, "%02d"));
        wheels.get(5).setItems(numbers(0, 59, "%02d"));
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels.get(i);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels[i]);
            wheel.setCyclic(options.cyclic);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            if (options.dividerColor != null) {
                wheel.setDividerColor(options.dividerColor);
            }
            if (options.centerTextColor != null) {
                wheel.setTextColorCenter(options.centerTextColor);
            }
            final boolean monthOrYear = i <= 1;
            wheel.setOnItemSelectedListener(index -> {
                if (monthOrYear) {
                    updateDays();
                }
                if (options.changeListener != null) {
                    options.changeListener.onTimeSelectChanged(getTime());
                }
            });
        }
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> items = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            items.add(String.format(format, n));
        }
        return items;
    }

    /** The day wheel holds the days of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1);
        int day = wheels.get(2).getCurrentItem();
        wheels.get(2).setItems(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
        wheels.get(2).setCurrentItem(day);
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1 + wheels.get(2).getCurrentItem(),
                wheels.get(3).getCurrentItem(), wheels.get(4).getCurrentItem(), wheels.get(5).getCurrentItem());
        return calendar.getTime();
    }

    /** Moves the wheels to this time. */
    public void setDate(Calendar date) {
        wheels.get(0).setCurrentItem(date.get(Calendar.YEAR) - START_YEAR);
        wheels.get(1).setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wheels.get(2).setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels.get(3).setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels.get(4).setCurrentItem(date.get(Calendar.MINUTE));
        wheels.get(5).setCurrentItem(date.get(Calendar.SECOND));
    }

    /** Shows the picker in a dialog. */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(options.gravity);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Hands the wheels' time to the select listener. */
    public void returnData() {
        if (options.selectListener != null) {
            options.selectListener.onTimeSelect(getTime(), content);
        }
    }
}
