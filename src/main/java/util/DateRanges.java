package util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import model.DayRange;

/**
 * Day arithmetic for the calendar, in the device's time zone. A day number counts days from
 * 1970-01-01 in that zone, so day numbers of two dates compare like the days themselves.
 */
public final class DateRanges {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateRanges() {
    }

    /**
     * Every day from start to end, both included, each at its midnight; empty when either is
     * missing or end lies before start.
     */
    public static List<Date> getDatesBetween(Date start, Date end) {
        List<Date> dates = new ArrayList<>();
        if (start == null || end == null) {
            return dates;
        }
        Calendar day = startOfDay(start);
        Calendar last = startOfDay(end);
        while (!day.after(last)) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * The column of the month's first day, Sunday being 0.
     */
    public static int getFirstWeekday(Date month) {
        Calendar calendar = firstOfMonth(month);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public static int getDaysInMonth(Date month) {
        return firstOfMonth(month).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Today's index in the month (0 for the 1st), or -1 when today lies in another month.
     */
    public static int getTodayIndex(Date month) {
        Calendar first = firstOfMonth(month);
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.YEAR) != first.get(Calendar.YEAR)
                || today.get(Calendar.MONTH) != first.get(Calendar.MONTH)) {
            return -1;
        }
        return today.get(Calendar.DAY_OF_MONTH) - 1;
    }

    /**
     * The part of an absolute day range that falls in the month, as indices within the month;
     * empty when they do not meet.
     */
    public static DayRange getRangeIn(Date month, DayRange range) {
        if (range == null || !range.isValid()) {
            return DayRange.empty();
        }
        int first = toDayNumber(firstOfMonth(month).getTime());
        int last = first + getDaysInMonth(month) - 1;
        int start = Math.max(range.getStart(), first);
        int end = Math.min(range.getEnd(), last);
        if (start > end) {
            return DayRange.empty();
        }
        return new DayRange(start - first, end - first);
    }

    public static int toDayNumber(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long local = calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return (int) Math.floorDiv(local, DAY_MILLIS);
    }

    /**
     * Midnight of the first day of the date's month.
     */
    public static Date getMonthStart(Date date) {
        return firstOfMonth(date).getTime();
    }

    private static Calendar firstOfMonth(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
