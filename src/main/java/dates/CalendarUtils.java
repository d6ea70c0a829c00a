package dates;

import java.util.Calendar;
import java.util.Date;

/**
 * The window of dates a date picker offers: it ends on a given day and reaches one year back.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * The last day of a window ending on this date: the date's day, at midnight.
     */
    public static Date rangeEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The first day of the window ending on this date: the same day one year earlier.
     */
    public static Date rangeStart(Date end) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(rangeEnd(end));
        calendar.add(Calendar.YEAR, -1);
        return calendar.getTime();
    }
}
