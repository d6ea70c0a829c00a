/*
 * A bottom-sheet fragment that hosts a calendar for either one date or a start/end range, and
 * reports the choice to a DateRangeListener on the parent fragment or host activity. The calendar
 * adapter calls back into onRangeStarted, onRangeSelected and onDateSelected, which keep startDate
 * and endDate in step. A single pick is reported at once, while a range waits for the confirm
 * button handled in onClick.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.FragmentTimePickerDialogBinding;

import calendar.OnCalendarSelectListener;

import com.prilator.bgw.delivery.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dates.CalendarUtils;
import date.DateUtils;

import java.util.Date;

public class DateRangePickerDialog extends BottomSheetDialogFragment
        implements View.OnClickListener, OnCalendarSelectListener {

    public FragmentTimePickerDialogBinding binding;

    public DateRangeListener listener;

    public Date startDate;
    public Date endDate;

    /**
     * True for range picking. It is read from the "multiple" argument in onCreate, so it stays
     * false when the fragment has no arguments.
     */
    public boolean multiple;

    public static DateRangePickerDialog newMultipleInstance() {
        DateRangePickerDialog dialog = new DateRangePickerDialog();
        Bundle args = new Bundle();
        args.putBoolean("multiple", true);
        dialog.setArguments(args);
        return dialog;
    }


    public static DateRangePickerDialog newInstance(boolean multiple) {
        DateRangePickerDialog dialog = new DateRangePickerDialog();
        Bundle args = new Bundle();
        args.putBoolean("multiple", multiple);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            multiple = getArguments().getBoolean("multiple");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_time_picker_dialog, null, false);
        binding.setViewModel(this);
        dialog.setContentView(binding.getRoot());

        // The selectable bounds come from CalendarUtils, with the lower bound derived from the
        // upper one. Today is passed to the adapter as a marked date in yyyy-MM-dd form.
        Date today = new Date(System.currentTimeMillis());
        Date maxDate = CalendarUtils.rangeEnd(today);
        Date minDate = CalendarUtils.rangeStart(maxDate);

        binding.calendarView.getAdapter().setMarkedDates(null, DateUtils.formatMillis(today.getTime(), "yyyy-MM-dd"));
        binding.calendarView.getAdapter().setListener(this);
        binding.calendarView.getAdapter().setRangeLabels("", "");

        // multiple is passed straight to the calendar: range picking, or one date.
        binding.calendarView.selectRangeWithMode(minDate, maxDate, CalendarUtils.rangeEnd(maxDate), multiple);

        // Pins the window to the bottom at full width with a transparent background; an outside
        // touch cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setWindowAnimations(R.style.BottomDialog);
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return dialog;
    }

    //起始日期
    @Override
    public void onRangeSelected(@NonNull Date startDate, @NonNull Date endDate) {
        // Both ends are now known, so the confirm area is shown again and the dates are held until
        // a confirm click reports them.
        binding.contentLayout.setVisibility(View.VISIBLE);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onDateSelected(@NonNull Date date) {
        // A single date is reported as a range whose start and end are the same. Without a
        // listener the dates are kept, but nothing is reported and the dialog stays open.
        startDate = date;
        endDate = date;
        if (listener == null) return;
        listener.onDatesSelected(startDate, endDate);

        dismiss();
    }

    @Override
    public void onRangeStarted(@NonNull Date date) {
        // Picking the first end of a new range hides the confirm area and clears both dates. A
        // confirm click before the range is closed therefore reports nothing.
        binding.contentLayout.setVisibility(View.GONE);
        startDate = null;
        endDate = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // if promot from fragment
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            listener = (DateRangeListener) parentFragment;
        } else {
            listener = (DateRangeListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that later selections find no listener and return early.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel closes without reporting. Confirm reports only when both dates are set, which
        // holds after onRangeSelected but not after onRangeStarted.
        if (id == R.id.iv_cancel) {
            this.dismissAllowingStateLoss();
        } else if (id == R.id.btn_confirm) {
            if (listener == null)
                return;
            if (startDate != null && endDate != null) {
                listener.onDatesSelected(startDate, endDate);
                dismiss();
            }
        }
    }

    public interface DateRangeListener {
        void onDatesSelected(@NonNull Date startDate, @NonNull Date endDate);
    }
}
