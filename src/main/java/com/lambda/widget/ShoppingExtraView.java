package com.lambda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Lists an order's priced extras one row each (item_default_order_extra): the name on the left,
 * the value on the right. No extras, no rows.
 */
public class ShoppingExtraView extends LinearLayout {

    public ShoppingExtraView(Context context) {
        this(context, null);
    }

    public ShoppingExtraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShoppingExtraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setData(List<? extends ExtraModel> extras) {
        removeAllViews();
        if (extras == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ExtraModel extra : extras) {
            View row = inflater.inflate(R.layout.item_default_order_extra, this, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(extra.getExName());
            ((TextView) row.findViewById(R.id.tv_price)).setText(extra.getExValue());
            addView(row);
        }
    }

    /**
     * One extra as the view shows it: its name and its value already formatted for display.
     */
    public interface ExtraModel {
        String getExName();

        String getExValue();
    }
}
