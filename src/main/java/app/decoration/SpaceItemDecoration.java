package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Puts the same space, given in dp, around every item: left, top, right and bottom.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final float leftDp;
    private final float topDp;
    private final float rightDp;
    private final float bottomDp;

    public SpaceItemDecoration(float leftDp, float topDp, float rightDp, float bottomDp) {
        this.leftDp = leftDp;
        this.topDp = topDp;
        this.rightDp = rightDp;
        this.bottomDp = bottomDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(SizeUtils.dp2px(leftDp), SizeUtils.dp2px(topDp), SizeUtils.dp2px(rightDp),
                SizeUtils.dp2px(bottomDp));
    }
}
