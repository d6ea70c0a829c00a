package com.lambda.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.Locale;

/**
 * A "send code" button (layout_timer_button): a click starts a 60 s countdown shown on the timer
 * button, with over_view laid over it so no click gets through until the countdown ends or
 * reset() is called.
 */
public class TimerButton extends FrameLayout {

    private static final long DURATION = 60 * 1000;
    private static final long INTERVAL = 1000;

    private final Button mTextButton;
    private final Button mTimerButton;
    private final View mOverView;
    private CountDownTimer mTimer;
    private TimerButtonClickListener mClickListener;

    public TimerButton(Context context) {
        this(context, null);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_timer_button, this, true);
        mTextButton = findViewById(R.id.text_button);
        mTimerButton = findViewById(R.id.timer_base_button);
        mOverView = findViewById(R.id.over_view);
        if (TextUtils.isEmpty(mTextButton.getText())) {
            mTextButton.setText("获取验证码");
        }
        mTextButton.setOnClickListener(v -> {
            start();
            if (mClickListener != null) {
                mClickListener.onTimerButtonClick(this);
            }
        });
        showIdle();
    }

    public void setClickListener(TimerButtonClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Stops the countdown and shows the button ready for a new click.
     */
    public void reset() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        showIdle();
    }

    private void start() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTextButton.setVisibility(INVISIBLE);
        mTimerButton.setVisibility(VISIBLE);
        mOverView.setVisibility(VISIBLE);
        mTimerButton.setText(String.format(Locale.CHINA, "%ds", DURATION / INTERVAL));
        mTimer = new CountDownTimer(DURATION, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimerButton.setText(String.format(Locale.CHINA, "%ds", (millisUntilFinished + INTERVAL - 1) / INTERVAL));
            }

            @Override
            public void onFinish() {
                mTimer = null;
                showIdle();
            }
        };
        mTimer.start();
    }

    private void showIdle() {
        mTextButton.setVisibility(VISIBLE);
        mTimerButton.setVisibility(INVISIBLE);
        mOverView.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }

    public interface TimerButtonClickListener {
        void onTimerButtonClick(View v);
    }
}
