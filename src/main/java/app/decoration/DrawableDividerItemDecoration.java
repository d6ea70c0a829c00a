package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable as the lines between items: its height below every item and, in a grid, its
 * width to the right of every item but those in the last column.
 */
public class DrawableDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DrawableDividerItemDecoration(Context context, @DrawableRes int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private int rightOffset(RecyclerView parent, int position) {
        int spanCount = spanCount(parent);
        return spanCount > 1 && (position + 1) % spanCount != 0 ? divider.getIntrinsicWidth() : 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider == null || position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        outRect.set(0, 0, rightOffset(parent, position), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = rightOffset(parent, position);
            int bottom = child.getBottom() + params.bottomMargin;
            divider.setBounds(child.getLeft() - params.leftMargin, bottom,
                    child.getRight() + params.rightMargin + right, bottom + divider.getIntrinsicHeight());
            divider.draw(canvas);
            if (right > 0) {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, child.getTop() - params.topMargin, left + right, bottom);
                divider.draw(canvas);
            }
        }
    }
}
