/*
 * Enables this text view only while every attached input is filled: a plain text view counts as
 * filled when it holds text, and a check box counts as filled when it is checked. attach records
 * each view's current emptiness in a map keyed by view id and installs a listener on each view
 * that updates that view's entry. The listener, and attach itself, then call setState, which
 * recomputes the enabled flag from the whole map. The view starts disabled, and calling attach
 * with no views enables it outright.
 */
package com.lambda.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import java.util.Iterator;

public class StateTextView extends AppCompatTextView {
    /**
     * Maps a view id to whether that view is currently empty or unchecked, so views that share an
     * id share one entry.
     */
    private final ArrayMap<Integer, Boolean> mEmptyMap;

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEnabled(false);
        mEmptyMap = new ArrayMap<>();
    }

    // Enabled only when at least one view is attached and none of them is empty
    private void setState() {
        boolean enabled = false;
        // Any true entry ends the loop with false; for example, values {false, true} give
        // disabled, and {false, false} give enabled.
        for (boolean b : mEmptyMap.values()) {
            if (b) {
                enabled = false;
                break;
            } else {
                enabled = true;
            }
        }
        setEnabled(enabled);
    }

    public void attach(TextView... views) {
        if (views == null || views.length <= 0) {
            setEnabled(true);
            return;
        }

        // Only the map is reset here; listeners installed by an earlier attach call stay on their
        // views and still write into this map.
        mEmptyMap.clear();
        for (final TextView view : views) {
            // A check box stores the inverse of its checked state, so an unchecked box counts as
            // empty.
            mEmptyMap.put(view.getId(), view instanceof CheckBox ? !((CheckBox) view).isChecked() : TextUtils.isEmpty(view.getText()));
            if (view instanceof CheckBox) {
                ((CheckBox) view).setOnCheckedChangeListener((buttonView, isChecked) -> {
                    mEmptyMap.put(buttonView.getId(), !isChecked);
                    setState();
                });
            } else {
                view.addTextChangedListener(new TextWatcher() {
                    // -1 means no state has been seen yet, so the first callback always
                    // recomputes; 0 is empty and 1 is non-empty.
                    private int lastState = -1;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        int currentState;
                        if (TextUtils.isEmpty(s)) {
                            mEmptyMap.put(view.getId(), true);
                            currentState = 0;
                        } else {
                            mEmptyMap.put(view.getId(), false);
                            currentState = 1;
                        }
                        // Typing a second character keeps the state at 1, so the recomputation is
                        // skipped until the text becomes empty or non-empty again.
                        if (currentState == lastState) {
                            return;
                        }
                        lastState = currentState;
                        setState();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
        // Sets the initial enabled state from the values recorded above, before any listener
        // fires.
        setState();
    }
}
