/*
 * Shows a clickable countdown: a click starts a CountDownTimer and disables the view, and each
 * one-second tick writes the remaining whole seconds as text. The inner TickTimer updates the
 * outer fields mLeftDuration and mIsTicking, which end, reset and the saved-state methods read.
 * Finishing or calling end re-enables the view, refills the remaining time to the full duration
 * and shows the completion text. SavedState carries the remaining time, the ticking flag and the
 * shown text so a running countdown resumes after restore.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimerTextView extends AppCompatTextView {

    private OnCountDownTimerClickListener mOnCountDownTimerClickListener;
    private OnTimberFinishListener mOnTimberFinishListener;
    /**
     * Tick period in milliseconds; onTick also multiplies whole seconds by it to rebuild
     * mLeftDuration.
     */
    private static final long INTERVAL = 1000;
    private final String mCompleteText;
    private final String mDefaultText;
    private TickTimer mTimer;
    private final int mFormatRes;
    private boolean mIsTicking;
    /**
     * Remaining milliseconds in whole seconds; starts at 0, which startCountDown treats as the
     * full mDuration.
     */
    private long mLeftDuration;
    private final long mDuration;

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerTextView);
        mCompleteText = typedArray.getString(R.styleable.TimerTextView_completeText);
        mFormatRes = typedArray.getResourceId(R.styleable.TimerTextView_format, 0);
        // Total countdown in milliseconds, 30000 when the attribute is absent.
        mDuration = typedArray.getInt(R.styleable.TimerTextView_duration, 30 * 1000);
        typedArray.recycle();
        // Disabling right after starting keeps a second click from restarting the count before it
        // ends.
        setOnClickListener(v -> {
            startCountDown();
            setEnabled(false);
            if (mOnCountDownTimerClickListener != null)
                mOnCountDownTimerClickListener.onCountDownTimerClick(v);
        });
        // Read after super has applied the XML attributes, so it holds the initial text that reset
        // puts back.
        mDefaultText = getText().toString();
        setGravity(Gravity.CENTER);
    }

    public OnCountDownTimerClickListener getOnCountDownTimerClickListener() {
        return mOnCountDownTimerClickListener;
    }

    public OnTimberFinishListener getOnTimberFinishListener() {
        return mOnTimberFinishListener;
    }

    public void setOnCountDownTimerClickListener(OnCountDownTimerClickListener onCountDownTimerClickListener) {
        this.mOnCountDownTimerClickListener = onCountDownTimerClickListener;
    }

    public void setOnTimberFinishListener(OnTimberFinishListener onTimberFinishListener) {
        this.mOnTimberFinishListener = onTimberFinishListener;
    }

    public interface OnCountDownTimerClickListener {
        void onCountDownTimerClick(View v);
    }

    public interface OnTimberFinishListener {
        void onFinish();
    }

    /**
     * Stops the count early and leaves the view in the same state onFinish does, but without
     * calling the finish listener.
     */
    public void end() {
        setEnabled(true);
        if (mTimer != null) mTimer.cancel();
        mIsTicking = false;
        mLeftDuration = mDuration;
        setText(mCompleteText);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the timer so it does not keep updating a view that has left the window.
        end();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // A ticking state restarts from the saved remaining time and lets the first tick redraw
        // the text; otherwise the saved text is shown as is.
        mLeftDuration = ss.timeInFuture;
        if (ss.isTicking) {
            startCountDown();
            setEnabled(false);
        } else {
            setText(ss.buttonText);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.timeInFuture = mLeftDuration;
        ss.isTicking = mIsTicking;
        // Saving the shown text keeps the completion text or the last count visible after restore.
        ss.buttonText = getText().toString();
        return ss;
    }

    /**
     * 恢复状态
     */
    public void reset() {
        // end shows the completion text first; this overwrites it with the initial text.
        end();
        setText(mDefaultText);
    }

    /**
     * 开始计时
     */
    public void startCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Resumes from mLeftDuration when set: after a restore with 12000 left it counts 12
        // seconds, while a fresh start with 0 counts the full mDuration.
        mTimer = new TickTimer(mLeftDuration == 0 ? mDuration : mLeftDuration, INTERVAL);
        mTimer.start();
        mIsTicking = true;
    }

    public class TickTimer extends CountDownTimer {
        private TickTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds, rounded down: 29400 ms left gives 29, stored as 29000 and shown
            // through the format resource with 29 as its argument, or as plain 29.
            int seconds = (int) (millisUntilFinished / TimeUnit.SECONDS.toMillis(1));
            mLeftDuration = seconds * INTERVAL;
            String text;
            if (mFormatRes != 0) {
                text = String.format(getContext().getString(mFormatRes), seconds);
            } else {
                text = String.format(Locale.CHINA, "%s%d", "", seconds);
            }
            setText(text);
        }

        @Override
        public void onFinish() {
            setEnabled(true);
            setText(mCompleteText);
            mIsTicking = false;
            mLeftDuration = mDuration;
            if (mOnTimberFinishListener != null)
                mOnTimberFinishListener.onFinish();
        }

    }

    public static class SavedState extends View.BaseSavedState {
        public long timeInFuture;
        public boolean isTicking;
        public String buttonText;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            timeInFuture = in.readLong();
            // Fields are read in the same order writeToParcel writes them; the boolean travels as
            // one byte, 1 for true.
            isTicking = in.readByte() != 0;
            buttonText = in.readString();
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(timeInFuture);
            out.writeByte((byte) (isTicking ? 1 : 0));
            out.writeString(buttonText);
        }
    }

}
