package app.decoration;

import android.content.Context;

import app.ext.DrawableUtils;

import com.prilator.bgw.delivery.R;

public class LargeDividerDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public LargeDividerDecoration(Context context) {
        super(context, VERTICAL);

        // Vertical list divider. DividerItemDecoration takes its thickness from the drawable's
        // intrinsic height.
        setDrawable(DrawableUtils.getDrawable(context, R.drawable.divider_12h));
    }
}
