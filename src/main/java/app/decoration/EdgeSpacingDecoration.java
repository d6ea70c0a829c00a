/*
 * Gives each item Dimens.itemSpacing pixels on its left, top and right, and adds the same bottom
 * offset only to the last adapter item, so the list has even gaps between items and at both ends.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.keepalive.Dimens;

@SuppressWarnings("AlibabaAvoidStartWithDollarAndUnderLineNaming")
public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {



    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int px=Dimens.itemSpacing;
        int px1=Dimens.itemSpacing;
        int px2=Dimens.itemSpacing;
        outRect.left = px;
        outRect.top = px1;
        outRect.right = px2;
        // Needs an adapter on parent. Example: with 5 items only position 4 gets the bottom gap.
        if (parent.getChildAdapterPosition(view)==parent.getAdapter().getItemCount()-1) {
            outRect.bottom= Dimens.itemSpacing;
        } else {
            outRect.bottom = 0;
        }
    }
}
