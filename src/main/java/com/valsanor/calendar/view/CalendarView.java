/*
 * Builds a scrolling calendar from an inflated layout. The layout has two parts: a single-row grid
 * of weekday headers starting with 日, and a vertical RecyclerView of dates driven by a BaseRequest
 * adapter. The constructor binds the adapter and its layout manager to that list. It then adds an
 * item decoration whose title for each adapter position is the year and month of the adapter's
 * date at that position. The range-selection methods turn a start and an end date into a list from
 * DateRanges.getDatesBetween and pass it, with one extra date, to the adapter.
 */
package com.valsanor.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import adapter.BaseRequest;

import com.valsanor.calendar.R;

import util.DateRanges;
import date.DateUtils;
import util.DensityUtils;

import decoration.CalendarDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 显示正确日历的View
 */

public class CalendarView extends LinearLayout {

    /**
     * Created with the view so the constructor can attach it to the list, and callers can reach it
     * through getAdapter.
     */
    public final BaseRequest adapter = new BaseRequest();

    public final RecyclerView bodyView;

    /**
     * Holds the multipleMode last passed to selectRangeWithMode; it is true until that method is
     * first called.
     */
    public boolean rangeSelectable = true;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here. The inflate call must come first, because the
     * weekday grid and bodyView are looked up by id inside the inflated layout.
     */
    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);

        // Inflating with this view as the root attaches the layout's children directly to the
        // CalendarView.
        LinearLayout.inflate(context, R.layout.layout_calendar_view, this);

        /*
         * 日历View分两部分，一部分是展示星期的部分，另一部分是展示日期的部分
         */
        initWeekView(context);

        bodyView = (RecyclerView) findViewById(R.id.bodyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        bodyView.setLayoutManager(layoutManager);
        bodyView.setAdapter(getAdapter());
        // The same layout manager that drives bodyView is handed to the adapter, so both work with
        // one instance.
        adapter.bindLayoutManager(layoutManager);
        addDecorations(bodyView);
    }

    public RecyclerView getBodyView() {
        return bodyView;
    }

    public BaseRequest getAdapter() {
        return adapter;
    }

    /**
     * Each call adds one more decoration to the given list. The dimension resources are read as
     * pixel floats and truncated to int, and the 10 dp text padding is converted to pixels for the
     * current density.
     */
    public void addDecorations(RecyclerView mainView) {
        mainView.addItemDecoration(CalendarDecoration.Builder.of(position -> formatMonthTitle(position))
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_background_decoration_color))
                .height((int) getResources().getDimension(R.dimen.calendar_decoration_height))
                .divideLineColor(ContextCompat.getColor(getContext(), R.color.month_divide_line_color))
                .divideLineHeight((int) getResources().getDimension(R.dimen.calendar_decoration_divide_line_height))
                .textColor(ContextCompat.getColor(getContext(), R.color.calendar_text_decoration_color))
                .typeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .textSize((int) getResources().getDimension(R.dimen.calendar_decoration_text_size))
                .textPadding(DensityUtils.dpToPx(getContext(), 10.0F))
                .textAlign(Paint.Align.CENTER)
                .build());
    }

    /**
     * Looks up the adapter's Date at the given position and formats it as a four-digit year, 年, a
     * two-digit month and 月. Every item of one month therefore yields the same title.
     */
    private String formatMonthTitle(int position) {
        return DateUtils.formatMillis(getAdapter().getDateAt(position).getTime(), "yyyy年MM月");
    }

    /**
     * Each weekday label becomes a one-entry map under the key "week". SimpleAdapter copies that
     * value into the tvWeekDay view of layout_week_view.
     */
    public final void initWeekView(Context context) {
        String[] weekViewKeys = new String[]{"week"};
        int[] weekViewIds = new int[]{R.id.tvWeekDay};
        String[] weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};

        List<Map<String, Object>> weekItems = new ArrayList<>();
        for (String week : weeks) {
            Map<String, Object> item1 = new HashMap<>();
            item1.put(weekViewKeys[0], week);
            weekItems.add(item1);
        }

        ListAdapter weekAdapter = new SimpleAdapter(context,
                weekItems, R.layout.layout_week_view, weekViewKeys, weekViewIds);
        GridView weekView = (GridView) findViewById(R.id.weekView);
        // Sets the column count to the number of labels (seven), so all headers fit on one row.
        weekView.setNumColumns(weekAdapter.getCount());
        weekView.setAdapter(weekAdapter);
        // A transparent selector stops the grid from drawing a press highlight on the headers.
        weekView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * 初始化一个时间段范围（第一个<code>startDate</code>，第二个<code>endDate</code>）
     * 格式如<code>yyyy-MM-dd</code>
     *
     * @param startDate 起始时间
     * @param endDate   结束时间
     * @param pattern   时间格式，例如"yyyy-MM-dd"
     *                  <p>
     *                  代码执行异常直接忽略
     * @param date      交给适配器的日期
     */
    public void selectRangeFromStrings(String startDate, String endDate, String pattern, Date date) {
        // dates[0] holds the parsed start and dates[1] the parsed end.
        Date[] dates = new Date[2];
        // Parsing uses Locale.CHINA with the caller's pattern. If a parse throws, the stack trace
        // is printed and any entry not yet set stays null, and the nulls are still passed to
        // selectRange.
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            dates[0] = format.parse(startDate);
            dates[1] = format.parse(endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectRange(dates[0], dates[1], date);
    }

    /**
     * 选中一个时间段,包含<code>startDate</code>和<code>endDate</code>
     *
     * @param startDate 起始时间
     * @param endDate   结束时间
     * @param date      交给适配器的日期
     */
    public void selectRange(Date startDate, Date endDate, Date date) {
        // The adapter receives whatever list of dates DateRanges produces for the two ends,
        // together with the extra date.
        List<Date> betweenDays = DateRanges.getDatesBetween(startDate, endDate);
        getAdapter().selectDates(betweenDays, date);
    }

    public void selectRangeWithMode(Date start, Date end, Date date, boolean multipleMode) {
        // The mode is stored on the view before it is forwarded, so rangeSelectable matches the
        // mode of the last call.
        rangeSelectable = multipleMode;


        List<Date> betweenDays = DateRanges.getDatesBetween(start, end);
        getAdapter().selectDatesWithMode(betweenDays, date, multipleMode);
    }

}
