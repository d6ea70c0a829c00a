/*
 * Gives every item a top offset of Dimens.itemSpacing and the last adapter item the same bottom
 * offset; left and right stay at the zero the superclass sets.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.keepalive.Dimens;

@SuppressWarnings("AlibabaAvoidStartWithDollarAndUnderLineNaming")
public class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.top = Dimens.itemSpacing;
        // Needs an adapter on parent. Example: with 5 items only position 4 gets the bottom gap.
        if (parent.getChildAdapterPosition(view)==parent.getAdapter().getItemCount()-1) {
            outRect.bottom= Dimens.itemSpacing;
        } else {
            outRect.bottom = 0;
        }
    }
}
