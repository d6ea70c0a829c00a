/*
 * Wraps an inflated EditText with a counter TextView that shows the typed length against a
 * maximum. The constructor copies the hint, color, text size, maxLength and maxLines attributes
 * from this view's XML onto the inner views, installs a length filter, and attaches a watcher that
 * rewrites the counter after each edit. Text is read and written through the inner EditText.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LimitEditText extends RelativeLayout {
    private final EditText mEtContent;
    private final TextView mTvCount;
    private final int mMaxLength;

    public LimitEditText(Context context) {
        this(context, null);
    }

    /**
     * Moves the cursor to the end after replacing the text, so typing continues after it.
     */
    public void setText(CharSequence text) {
        mEtContent.setText(text);
        mEtContent.setSelection(mEtContent.getText().length());
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_limit_edittext, this);
        mEtContent = findViewById(R.id.et_content);
        mTvCount = findViewById(R.id.tv_count);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LimitEditText);
        String hintText = ta.getString(R.styleable.LimitEditText_android_hint);
        ColorStateList textColor = ta.getColorStateList(R.styleable.LimitEditText_android_textColor);
        ColorStateList textColorHint = ta.getColorStateList(R.styleable.LimitEditText_android_textColorHint);
        // Without android:textSize the size defaults to 14sp converted to pixels, and that pixel
        // size goes to both the field and the counter.
        float textSize = ta.getDimension(R.styleable.LimitEditText_android_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // When the attributes are absent, the limits default to 200 characters and 10 lines.
        mMaxLength = ta.getInt(R.styleable.LimitEditText_android_maxLength, 200);
        int maxLines = ta.getInt(R.styleable.LimitEditText_android_maxLines, 10);

        if (!TextUtils.isEmpty(hintText)) {
            mEtContent.setHint(hintText);
        }
        if (textColor != null) {
            mEtContent.setTextColor(textColor);
        }
        if (textColorHint != null) {
            mEtContent.setHintTextColor(textColorHint);
            // The hint color also colors the counter.
            mTvCount.setTextColor(textColorHint);
        }
        mEtContent.setMaxLines(maxLines);
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // A negative maxLength removes all input filters, so input is unlimited while the counter
        // still shows that negative maximum.
        if (mMaxLength >= 0) {
            mEtContent.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(mMaxLength)
            });
        } else {
            mEtContent.setFilters(new InputFilter[]{});
        }

        mEtContent.setHorizontallyScrolling(false);//自动换行

        // The input_limit string takes the current length and then the maximum, for example 0 and
        // 200 before any typing.
        mTvCount.setText(getResources().getString(R.string.input_limit, 0, mMaxLength));
        mEtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // isEmpty also covers a null Editable. Otherwise the count is the full length
                // after the edit.
                if (TextUtils.isEmpty(s)) {
                    mTvCount.setText(getResources().getString(R.string.input_limit, 0, mMaxLength));
                } else {
                    mTvCount.setText(getResources().getString(R.string.input_limit, s.length(), mMaxLength));
                }

            }
        });

        // The TypedArray is released only after every attribute has been read.
        ta.recycle();
    }

    public CharSequence getContentText() {
        // Returns the live Editable, whereas getText returns a String copy.
        return mEtContent.getText();
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public String getText() {
        return mEtContent.getText().toString();
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus requests go to the inner field, so focus lands there rather than on the layout.
        return mEtContent.requestFocus(direction, previouslyFocusedRect);
    }
}
