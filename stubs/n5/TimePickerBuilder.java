// Stand-in for Android-PickerView's TimePickerBuilder, under the shrunk names the app calls; b() builds the TimePickerView.
package n5;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import r5.TimePickerView;

public class TimePickerBuilder {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }

    public interface CustomListener {
        void customLayout(View v);
    }

    private final Context context;
    private final TimePickerView.Options options = new TimePickerView.Options();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        options.selectListener = listener;
    }

    /** Divider colour of the wheels. */
    public TimePickerBuilder n(int color) {
        options.dividerColor = color;
        return this;
    }

    /** Text colour of the selected row. */
    public TimePickerBuilder B(int color) {
        options.centerTextColor = color;
        return this;
    }

    /** Background colour of the picker. */
    public TimePickerBuilder h(int color) {
        options.backgroundColor = color;
        return this;
    }

    /** A layout of the app's holding six WheelViews (year to second), handed to the listener once inflated. */
    public TimePickerBuilder s(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    /** Called each time a wheel stops on a new value. */
    public TimePickerBuilder E(OnTimeSelectChangeListener listener) {
        options.changeListener = listener;
        return this;
    }

    /** The time shown first. */
    public TimePickerBuilder l(Calendar date) {
        options.date = date;
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder e(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** Where the picker sits on the screen. */
    public TimePickerBuilder k(int gravity) {
        options.gravity = gravity;
        return this;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder J(boolean[] type) {
        if (type != null) {
            options.type = type;
        }
        return this;
    }

    /** Labels after year, month, day, hour, minute, second. */
    public TimePickerBuilder r(String year, String month, String day, String hours, String minutes, String seconds) {
        options.labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    /** Row height as a multiple of the text size. */
    public TimePickerBuilder t(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerView b() {
        return new TimePickerView(context, options);
    }
}
