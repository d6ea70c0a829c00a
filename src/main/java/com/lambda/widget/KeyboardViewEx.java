/*
 * Builds a numeric keypad from an inflated layout and forwards each key press to one registered
 * listener. The constructor stacks the rows vertically with a divider between them, then wires the
 * ten digit keys and the delete key to onClick, which turns a press into a key string or a delete
 * signal for the listener.
 */
package com.lambda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

public class KeyboardViewEx extends LinearLayout implements View.OnClickListener {

    /**
     * The only receiver of key presses. A later setKeyCodeListener call replaces it, and null
     * makes presses do nothing.
     */
    private IKeyCodeListener mKeyCodeListener;

    public KeyboardViewEx(Context context) {
        this(context, null);
    }

    public KeyboardViewEx(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardViewEx(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.grayc_divider));
        inflate(context, R.layout.layout_keyboard_view, this);

        setListener();
    }

    private void setListener() {
        // Each id must exist in the inflated layout, and every digit id must be a TextView because
        // onClick reads its text.
        findViewById(R.id.tv_one).setOnClickListener(this);
        findViewById(R.id.tv_two).setOnClickListener(this);
        findViewById(R.id.tv_three).setOnClickListener(this);

        findViewById(R.id.tv_four).setOnClickListener(this);
        findViewById(R.id.tv_five).setOnClickListener(this);
        findViewById(R.id.tv_six).setOnClickListener(this);

        findViewById(R.id.tv_seven).setOnClickListener(this);
        findViewById(R.id.tv_eight).setOnClickListener(this);
        findViewById(R.id.tv_nine).setOnClickListener(this);

        findViewById(R.id.tv_zero).setOnClickListener(this);

        findViewById(R.id.iv_del).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener set, a press is dropped rather than queued.
        if (mKeyCodeListener == null) { return; }
        if (id == R.id.iv_del) {
            mKeyCodeListener.onKeyCode(null, true);
        } else {
            // The key string is the button's displayed text, so a button labelled 7 sends "7".
            mKeyCodeListener.onKeyCode(((TextView) v).getText().toString(), false);
        }
    }

    public void setKeyCodeListener(IKeyCodeListener keyCodeListener) {
        mKeyCodeListener = keyCodeListener;
    }

    public interface IKeyCodeListener {
        /**
         * @param isDel true 表示删除  keyCode无效
         */
        void onKeyCode(String keyCode, boolean isDel);
    }
}
