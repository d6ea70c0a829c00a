/*
 * Lays out one month as a grid of 31 reusable DayView cells, seven per row, with a full-width
 * divider under each row. setMonthData stores the month and derives the leading blank cells, the
 * number of days and today's index, then requests a new layout. onMeasure must run before
 * onLayout: it sizes each cell to a seventh of the width and sets cellWidth and cellHeight.
 * onLayout builds a DayItem for every cell from the month's valid range, selected range and today,
 * binds it, and positions cells and dividers row by row. A click on a day becomes a Date, the
 * month date plus the day's offset, which is sent to the OnDayInMonthClickListener.
 */
package com.valsanor.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import model.DayItem;
import model.DayRange;
import model.MonthData;
import model.OnDayInMonthClickListener;

import com.valsanor.calendar.R;
import com.valsanor.calendar.annotation.DayStatus;

import util.DateRanges;

import java.util.Date;

public class MonthView extends ViewGroup {

    /**
     * One cell per possible day of a month; cells past the month's last day are bound to blank
     * items.
     */
    public final DayView[] days = new DayView[31];
    /**
     * Six dividers cover the most rows a month can need. Example: 6 leading cells and 31 days give
     * 37 cells, or 6 rows.
     */
    public final View[] dividers = new View[6];
    public MonthData monthData;
    public OnDayInMonthClickListener dayInMonthClickListener;
    /**
     * The number of cells skipped before day 1 in the first row.
     */
    public int firstWeekday = 0;
    public int daysInMonth = 0;
    /**
     * Zero-based index of today within the month, as returned by DateRanges.getTodayIndex.
     */
    public int todayIndex = -1;
    /**
     * Set in onMeasure and read in onLayout for cell sizes and positions.
     */
    public int cellWidth = 0;
    public int cellHeight = 0;
    public RowLayouter rowLayouter = new RowLayouter();
    /**
     * Both callbacks copy the month date before handing it to addDays, so the month's own Date
     * object is not passed in.
     */
    public DayView.DayClickListener dayViewClickListener = new DayView.DayClickListener() {
        @Override
        public void onDayClick(DayItem day) {
            Date date = DateRanges.addDays(new Date(getMonthData().getMonthDate().getTime()), day.getDayOffset());
            dayInMonthClickListener.onDayClick(date);
        }

        @Override
        public void onDayRepeatClick(DayItem day) {
            Date date = DateRanges.addDays(new Date(getMonthData().getMonthDate().getTime()), day.getDayOffset());
            dayInMonthClickListener.onDayRepeatClick(date);
        }
    };
    /**
     * Divider thickness in pixels, read from resources once in the constructor.
     */
    public final int dividerHeight;

    /**
     * Places views as stacked full-width rows, one view per layoutRow call, in array order.
     */
    public static class RowLayouter {
        public int rowIndex = 0;
        public int rowWidth;
        public int rowHeight;

        public View[] rowViews;

        /**
         * Example: with top 100 and rowHeight 2, the next view is placed from 100 to 102 and 102
         * is returned. Once every view is used, it only returns top plus rowHeight.
         */
        public int layoutRow(int top) {
            if (rowIndex >= rowViews.length) {
                return top + rowHeight;
            }

            int bottom = top + rowHeight;
            rowViews[rowIndex].layout(0, top, rowWidth, bottom);
            rowIndex += 1;

            return bottom;
        }

        /**
         * Resets the position to the first view. Width and height come from the first view's
         * measured size, so the array must be non-empty and already measured.
         */
        public void setRowViews(View[] rowViews) {
            this.rowViews = rowViews;
            rowIndex = 0;
            rowWidth = rowViews[0].getMeasuredWidth();
            rowHeight = this.rowViews[0].getMeasuredHeight();
        }
    }

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.month_background_color));
        // 添加每一天的View
        for (int i = 0; i < days.length; ++i) {
            days[i] = new DayView(context);
            addView(days[i]);
        }

        dividerHeight = (int) getResources().getDimension(R.dimen.month_divide_line_height);
        for (int i = 0; i < dividers.length; ++i) {
            View divider = new View(getContext());
            divider.setBackgroundResource(R.color.month_divide_line_color);
            addView(divider);
            dividers[i] = divider;
        }
    }

    public MonthData getMonthData() {
        return monthData;
    }

    /**
     * The previous month data gets release before it is replaced.
     */
    public void setMonthData(@NonNull MonthData monthData) {
        if (getMonthData() != null) {
            getMonthData().release();
        }

        this.monthData = monthData;

        firstWeekday = DateRanges.getFirstWeekday(monthData.getMonthDate());
        daysInMonth = DateRanges.getDaysInMonth(monthData.getMonthDate());
        todayIndex = DateRanges.getTodayIndex(monthData.getMonthDate());

        // Triggers a new measure and layout, which use the counts computed just above.
        requestLayout();
    }

    public void setOnDayInMonthClickListener(OnDayInMonthClickListener listener) {
        this.dayInMonthClickListener = listener;
    }

    /**
     * Returns without placing children until month data has been set.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getMonthData() == null) {
            return;
        }
        // Restarts the dividers from the first one on every layout pass.
        rowLayouter.setRowViews(this.dividers);

        // 所有的View都是按照先左后右的顺序布局，第一行要先跳过
        // firstWeekday个位置，填满一行后开始布局下一行
        int left = 0;
        int top = 0;
        int right = left + cellWidth;
        int bottom = top + cellHeight;

        // Shifts the first cell right by one cell width per blank. Example: 3 blanks and cellWidth
        // 100 put day 1 at 300 to 400.
        for (int i = 0; i < firstWeekday; ++i) {
            left += cellWidth;
            right += cellWidth;
        }

        // 布局日期的同时需要布局分割线

        DayRange monthRange = DateRanges.getRangeIn(getMonthData().getMonthDate(),
                getMonthData().getMonthRange());
        // monthRange holds the day indexes that may be selected in this month. The selected range
        // is mapped into the same index space only when it is valid; otherwise it is null and no
        // cell is marked.
        final DayRange selectedRange;
        if (this.monthData.getSelectedRange().isValid()) {
            selectedRange = DateRanges.getRangeIn(getMonthData().getMonthDate(),
                    this.monthData.getSelectedRange());
        } else {
            selectedRange = null;
        }

        // Carries the previous cell's last-column flag, so the cell that opens the next row is
        // also highlighted.
        boolean lastInRow = false;
        boolean isWeekDay;
        // d is the 1-based cell position counted from the start of the grid, including the blanks.
        // When d is a multiple of 7, the cell ends its row. Example: with 3 blanks, i = 3 gives d
        // = 7, so day 4 is last in the first row.
        for (int i = 0, d = firstWeekday + 1; i < days.length; ++i, ++d) {
            isWeekDay = (d % 7 == 0);
            DayItem day;
            // Every one of the 31 cells is bound and laid out; those past daysInMonth get a blank
            // item.
            if (i >= this.daysInMonth) {
                // 空白格
                day = DayItem.create(1, -1, "");
                days[i].setOnClickListener(null);
            } else {
                // Zero-based: index 0 is the first day of the month, and it is compared with
                // todayIndex.
                int dayIndex = i;
                boolean isToday = (dayIndex == todayIndex);
                String desc = isToday ? "今天" : "";
                // 创建DayItem
                day = DayItem.create(0, dayIndex, desc);

                // Cells in the last column, and the cell right after one, get highlighted text.
                int textStyle = isWeekDay || lastInRow ? DayStatus.HIGHLIGHT : DayStatus.NORMAL;
                day.setTextStyle(textStyle);

                int bgStyle = isToday ? DayStatus.HIGHLIGHT : DayStatus.NORMAL;
                day.setBgStyle(bgStyle);

                if (isToday) {
                    day.setTextStyle(DayStatus.HIGHLIGHT);
                }

                // A day outside monthRange becomes INVALID in status, text style and background,
                // which disables it when bound. Inside the range, a day equal to both ends of a
                // one-day selection gets the start status and start label, because the start is
                // checked first.
                if (monthRange.contains(dayIndex)) {
                    // 可用
                    if (selectedRange != null && selectedRange.contains(i)) {
                        // 被选中
                        if (i == selectedRange.getStart()) {
                            // 起始
                            day.setStatus(DayStatus.RANGE_START)
                                    .setDesc(monthData.getRangeLabels().getStartLabel());
                        } else if (i == selectedRange.getEnd()) {
                            // 结束
                            day.setStatus(DayStatus.RANGE_END)
                                    .setDesc(monthData.getRangeLabels().getEndLabel());
                        } else {
                            // 中间
                            day.setStatus(DayStatus.IN_RANGE);
                        }
                    }
                } else {
                    day.setStatus(DayStatus.INVALID).setTextStyle(DayStatus.INVALID)
                            .setBgStyle(DayStatus.INVALID);
                }

                // Valid and invalid days both get the listener; DayView itself ignores touches on
                // invalid days.
                days[i].setClickListener(dayViewClickListener);
            }

            // 绑定数据
            days[i].bind(day);
            // 布局
            days[i].layout(left, top, right, bottom);

            // After the last column, the next row starts at the left edge. A divider is placed
            // directly under the row just finished, and the next row begins below it. Example:
            // with cellHeight 120 and divider 2, row 0 spans 0 to 120, its divider 120 to 122, and
            // row 1 starts at 122.
            if (isWeekDay) {    // 一行布局完毕
                left = 0;
                top = bottom;
                top = rowLayouter.layoutRow(top);
                bottom = top + cellHeight;
            } else {    // 移动到下一个左侧
                left += cellWidth;
            }

            // The right edge is recomputed from the new left in both branches.
            right = left + cellWidth;
            lastInRow = isWeekDay;
        }

        // Places a divider under the row still in progress; if all six dividers are used, it only
        // returns.
        rowLayouter.layoutRow(top + cellHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until month data has been set, the view measures as empty.
        if (getMonthData() == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        // 计算是以总宽度/7作为每个子View的宽度
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        // 固定每个子View的高度
        days[0].measure(widthMeasureSpec, heightMeasureSpec);
        // 高度是所有子View的高度之和 + 各条分割线的高度之和
        int rows = (firstWeekday + daysInMonth) / 7 + ((firstWeekday + daysInMonth) % 7 == 0 ? 0 : 1);
        // Each row contributes one cell height plus one divider height.
        int height = rows * days[0].getMeasuredHeight()
                + rows * dividerHeight;
        setMeasuredDimension(width, height);

        // Integer division can leave up to six pixels unused at the right edge.
        cellWidth = width / 7;
        cellHeight = days[0].getMeasuredHeight();

        // 测绘所有的子View
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        // Every cell gets the exact size taken from the first cell's natural measurement, which
        // was made with the parent's specs.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (final DayView view : days) {
            view.measure(childWidthSpec, childHeightSpec);
        }

        // Dividers take the parent's width spec, so they span the full row.
        for (final View view : dividers) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dividerHeight, MeasureSpec.EXACTLY));
        }
    }
}
