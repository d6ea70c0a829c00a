package model;

import com.valsanor.calendar.annotation.DayStatus;

import java.util.ArrayDeque;

/**
 * One cell of a month view: the day's offset in the month (-1 for a blank cell), a description
 * shown with it, and its styles (DayStatus values) for selection state, text and background.
 * Items are reused: create takes a released one when there is one.
 */
public class DayItem {

    private static final int POOL_SIZE = 64;
    private static final ArrayDeque<DayItem> POOL = new ArrayDeque<>();

    private int status;
    private int dayOffset;
    private String desc;
    private int textStyle;
    private int bgStyle;

    private DayItem() {
    }

    public static DayItem create(@DayStatus int status, int dayOffset, String desc) {
        DayItem item = POOL.poll();
        if (item == null) {
            item = new DayItem();
        }
        item.status = status;
        item.dayOffset = dayOffset;
        item.desc = desc;
        item.textStyle = status;
        item.bgStyle = status;
        return item;
    }

    /**
     * Hands the item back for reuse; the caller must not touch it afterwards.
     */
    public void release() {
        desc = null;
        if (POOL.size() < POOL_SIZE && !POOL.contains(this)) {
            POOL.push(this);
        }
    }

    public int getDayOffset() {
        return dayOffset;
    }

    /**
     * The day of the month, 1 to 31; blank for a blank cell.
     */
    public String getDayText() {
        return dayOffset < 0 ? "" : String.valueOf(dayOffset + 1);
    }

    public String getDesc() {
        return desc;
    }

    public DayItem setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * The text a range end shows under its day: the range label it was given.
     */
    public String getRangeText() {
        return desc;
    }

    /**
     * The selection state (in a range, its start or end, invalid); a day with none takes its
     * background style, so today stands out.
     */
    public int getStatus() {
        return status != DayStatus.NORMAL ? status : bgStyle;
    }

    public DayItem setStatus(@DayStatus int status) {
        this.status = status;
        return this;
    }

    public DayItem setTextStyle(@DayStatus int textStyle) {
        this.textStyle = textStyle;
        return this;
    }

    public DayItem setBgStyle(@DayStatus int bgStyle) {
        this.bgStyle = bgStyle;
        return this;
    }

    public int getDayStatus() {
        return textStyle;
    }

    public int getDescStatus() {
        return textStyle;
    }
}
