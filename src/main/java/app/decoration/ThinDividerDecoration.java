/*
 * Vertical-list divider drawn with the divider_1h drawable. Offsets come unchanged from
 * DividerItemDecoration, which reserves the drawable's intrinsic height below each item.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.prilator.bgw.delivery.R;

/**
 * 1dp 分隔线的
 */
public class ThinDividerDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public ThinDividerDecoration(Context context) {
        super(context, VERTICAL);

        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_1h));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

    }
}
