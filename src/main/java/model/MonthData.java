package model;

import java.util.ArrayDeque;
import java.util.Date;

/**
 * What a month view shows: the month (its first day), the days that may be chosen and the days
 * chosen, both as absolute day ranges, and the labels of a chosen range's ends. Reused like
 * DayItem: obtain takes a released one when there is one.
 */
public class MonthData {

    private static final int POOL_SIZE = 8;
    private static final ArrayDeque<MonthData> POOL = new ArrayDeque<>();

    private Date monthDate;
    private DayRange monthRange;
    private DayRange selectedRange;
    private RangeLabels rangeLabels;

    private MonthData() {
    }

    public static MonthData obtain(Date monthDate, DayRange monthRange, DayRange selectedRange,
                                   RangeLabels rangeLabels) {
        MonthData data = POOL.poll();
        if (data == null) {
            data = new MonthData();
        }
        data.monthDate = monthDate;
        data.monthRange = monthRange;
        data.selectedRange = selectedRange;
        data.rangeLabels = rangeLabels;
        return data;
    }

    public void release() {
        monthDate = null;
        monthRange = null;
        selectedRange = null;
        rangeLabels = null;
        if (POOL.size() < POOL_SIZE && !POOL.contains(this)) {
            POOL.push(this);
        }
    }

    public Date getMonthDate() {
        return monthDate;
    }

    public DayRange getMonthRange() {
        return monthRange;
    }

    public DayRange getSelectedRange() {
        return selectedRange;
    }

    public RangeLabels getRangeLabels() {
        return rangeLabels;
    }

    /**
     * The words shown on the first and the last day of a chosen range.
     */
    public static class RangeLabels {
        private final String startLabel;
        private final String endLabel;

        public RangeLabels(String startLabel, String endLabel) {
            this.startLabel = startLabel;
            this.endLabel = endLabel;
        }

        public String getStartLabel() {
            return startLabel;
        }

        public String getEndLabel() {
            return endLabel;
        }
    }
}
