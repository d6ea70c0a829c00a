/*
 * Lays out Labels entries as TextViews showing each label's name, and offers two lookups by name
 * over the base class's mList, both returning the first match in list order.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.model.Labels;
import com.lambda.widget.FlowLayout;

public class ExpressLabelFlowLayout extends FlowLayout<Labels> {

    public ExpressLabelFlowLayout(Context context) {
        super(context);
    }

    public ExpressLabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressLabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindData(View view, Labels labels) {
        ((TextView) view).setText(labels.getName());
    }

    /**
     * Gives an empty string when the list is null, empty or has no label with this name.
     */
    public String getLabelCodeByName(String name) {
        if (mList != null && !mList.isEmpty()) {
            for (Labels labels : mList) {
                if (TextUtils.equals(labels.getName(), name)) {
                    return labels.getCode();
                }
            }
        }

        return "";
    }

    /**
     * Returns the whole entry rather than its code; null on no match, so callers must check before
     * use.
     */
    @Nullable
    public Labels findLabelByName(String name) {
        if (mList != null && !mList.isEmpty()) {
            for (Labels labels : mList) {
                if (TextUtils.equals(labels.getName(), name)) {
                    return labels;
                }
            }
        }


        return null;
    }
}
