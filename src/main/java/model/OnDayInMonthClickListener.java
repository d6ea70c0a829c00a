package model;

import java.util.Date;

/**
 * Told which date of a month view was tapped; a second tap on the same day within 500 ms comes as
 * a repeat.
 */
public interface OnDayInMonthClickListener {
    void onDayClick(Date date);

    void onDayRepeatClick(Date date);
}
