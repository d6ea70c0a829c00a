package calendar;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * Told what the user picks on the calendar: one date (single mode), or in range mode first the
 * range's start and then the whole range once its end is picked.
 */
public interface OnCalendarSelectListener {
    void onDateSelected(@NonNull Date date);

    void onRangeStarted(@NonNull Date date);

    void onRangeSelected(@NonNull Date startDate, @NonNull Date endDate);
}
