/*
 * Vertical-list divider drawn with the divider_12h drawable in place of the DividerItemDecoration
 * default.
 */
package app.decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prilator.bgw.delivery.R;

public class LargeDividerDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public LargeDividerDecoration(Context context) {
        super(context, VERTICAL);

        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_12h));
    }
}
