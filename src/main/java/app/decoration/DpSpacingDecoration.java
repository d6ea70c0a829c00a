/*
 * Gives every RecyclerView item left and right offsets, and a top gap to every item except the one
 * at layout position 0. Sizes are stored in dp and converted with SizeUtils.dp2px on each call.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class DpSpacingDecoration extends RecyclerView.ItemDecoration {

    private float topDp;
    private float rightDp;
    private float leftDp;

    /**
     * @param leftDp  左边
     * @param topDp   上边,第一个时候没有上边距
     * @param rightDp 右边
     */
    public DpSpacingDecoration(float leftDp, float topDp, float rightDp) {
        this.leftDp = leftDp;
        this.topDp = topDp;
        this.rightDp = rightDp;
    }

    @Override public void getItemOffsets(
        @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state
    ) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = SizeUtils.dp2px(leftDp);
        if (parent.getChildLayoutPosition(view)==0) {
            outRect.top = 0;
        } else {
            outRect.top = SizeUtils.dp2px(topDp);
        }
        outRect.right = SizeUtils.dp2px(rightDp);
        // Bottom is always 0, so the gap between two items comes only from the lower item's top
        // offset.
        outRect.bottom = 0;
    }
}
