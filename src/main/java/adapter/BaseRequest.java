package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsanor.calendar.view.MonthView;

import calendar.OnCalendarSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.DayRange;
import model.MonthData;
import model.OnDayInMonthClickListener;
import util.DateRanges;

/**
 * The calendar's months, one MonthView each, from the month of the first selectable date to the
 * month of the date given with them. Only the selectable dates can be tapped. In single mode a tap
 * picks that date; in range mode a first tap starts a range and a second one on the same or a later
 * day ends it (an earlier day starts it over). Picks go to the OnCalendarSelectListener.
 */
public class BaseRequest extends RecyclerView.Adapter<BaseRequest.MonthHolder> implements OnDayInMonthClickListener {

    private final List<Date> months = new ArrayList<>();
    private DayRange selectableRange = DayRange.empty();
    private Date rangeStart;
    private Date rangeEnd;
    private boolean multipleMode = true;
    private MonthData.RangeLabels rangeLabels = new MonthData.RangeLabels("", "");
    private Date markedDate;
    private LinearLayoutManager layoutManager;
    private OnCalendarSelectListener listener;

    public void bindLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setRangeLabels(String startLabel, String endLabel) {
        rangeLabels = new MonthData.RangeLabels(startLabel, endLabel);
        notifyDataSetChanged();
    }

    /**
     * Marks dates given as yyyy-MM-dd (a list, and one more): the calendar opens on the month of the
     * latest of them.
     */
    public void setMarkedDates(List<String> dates, String date) {
        List<String> all = new ArrayList<>();
        if (dates != null) {
            all.addAll(dates);
        }
        if (date != null) {
            all.add(date);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        markedDate = null;
        for (String text : all) {
            try {
                Date parsed = format.parse(text);
                if (parsed != null && (markedDate == null || parsed.after(markedDate))) {
                    markedDate = parsed;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        scrollToMarkedMonth();
    }

    public Date getDateAt(int position) {
        return months.get(position);
    }

    public void selectDates(List<Date> dates, Date date) {
        selectDatesWithMode(dates, date, multipleMode);
    }

    /**
     * Makes these dates the selectable ones (they run from the first to the last), shows the months
     * up to the month of date (or of the last one), and clears any pick.
     */
    public void selectDatesWithMode(List<Date> dates, Date date, boolean multipleMode) {
        this.multipleMode = multipleMode;
        rangeStart = null;
        rangeEnd = null;
        months.clear();
        if (dates == null || dates.isEmpty()) {
            selectableRange = DayRange.empty();
        } else {
            Date first = dates.get(0);
            Date last = dates.get(dates.size() - 1);
            selectableRange = new DayRange(DateRanges.toDayNumber(first), DateRanges.toDayNumber(last));
            Date end = DateRanges.getMonthStart(date != null && date.after(last) ? date : last);
            Date month = DateRanges.getMonthStart(first);
            while (!month.after(end)) {
                months.add(month);
                month = DateRanges.getMonthStart(DateRanges.addDays(month, DateRanges.getDaysInMonth(month)));
            }
        }
        notifyDataSetChanged();
        scrollToMarkedMonth();
    }

    private void scrollToMarkedMonth() {
        if (layoutManager == null || months.isEmpty()) {
            return;
        }
        int position = months.size() - 1;
        if (markedDate != null) {
            Date markedMonth = DateRanges.getMonthStart(markedDate);
            for (int i = 0; i < months.size(); i++) {
                if (months.get(i).equals(markedMonth)) {
                    position = i;
                    break;
                }
            }
        }
        layoutManager.scrollToPosition(position);
    }

    private DayRange selectedRange() {
        if (rangeStart == null) {
            return DayRange.empty();
        }
        int start = DateRanges.toDayNumber(rangeStart);
        return new DayRange(start, rangeEnd == null ? start : DateRanges.toDayNumber(rangeEnd));
    }

    @Override
    public void onDayClick(Date date) {
        if (!multipleMode) {
            rangeStart = date;
            rangeEnd = date;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onDateSelected(date);
            }
            return;
        }
        if (rangeStart == null || rangeEnd != null || date.before(rangeStart)) {
            rangeStart = date;
            rangeEnd = null;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onRangeStarted(date);
            }
        } else {
            rangeEnd = date;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onRangeSelected(rangeStart, rangeEnd);
            }
        }
    }

    @Override
    public void onDayRepeatClick(Date date) {
        // A second tap on the same day right after the first one is a bounce, not a pick.
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView view = new MonthView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnDayInMonthClickListener(this);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        holder.monthView.setMonthData(MonthData.obtain(months.get(position), selectableRange,
                selectedRange(), rangeLabels));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public static class MonthHolder extends RecyclerView.ViewHolder {
        final MonthView monthView;

        MonthHolder(MonthView monthView) {
            super(monthView);
            this.monthView = monthView;
        }
    }
}
