package com.lambda.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that selects all of its text when it gains focus, so a new search replaces the old
 * one at the first keystroke.
 */
public class AutoSelectEditText extends AppCompatEditText {

    public AutoSelectEditText(Context context) {
        this(context, null);
    }

    public AutoSelectEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public AutoSelectEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelectAllOnFocus(true);
    }
}
