package model;

/**
 * A run of days from start to end, both included, as day numbers: absolute ones (see
 * util.DateRanges#toDayNumber) or indices within one month. A range whose end lies before its
 * start, or that starts below 0, is empty.
 */
public class DayRange {

    private final int start;
    private final int end;

    public DayRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static DayRange empty() {
        return new DayRange(0, -1);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public boolean isValid() {
        return start >= 0 && end >= start;
    }

    public boolean contains(int day) {
        return isValid() && day >= start && day <= end;
    }
}
