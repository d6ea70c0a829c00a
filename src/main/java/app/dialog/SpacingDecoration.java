/*
 * A RecyclerView item decoration that gives every item the same left, top, right and bottom
 * offsets, read as dp or raw pixels. An option gives the last item a bottom offset equal to its
 * top. Instances come only from SpacingBuilder, which copies its values into a new decoration at
 * build time.
 */
package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class SpacingDecoration extends RecyclerView.ItemDecoration {


    private float left;
    private float top;
    private float right;
    private float bottom;

    private boolean excludeLastItem;

    private boolean useDp;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // In dp mode each value goes through SizeUtils.dp2px. Otherwise the float is cast, which
        // drops the fraction, so 4.9f gives 4 px.
        outRect.left = useDp ? SizeUtils.dp2px(this.left) : (int) left;
        outRect.top = useDp ? SizeUtils.dp2px(this.top) : (int) top;
        outRect.right = useDp ? SizeUtils.dp2px(this.right) : (int) right;
        outRect.bottom = useDp ? SizeUtils.dp2px(this.bottom) : (int) bottom;

        if (excludeLastItem) {
            // Compares the view's layout position with the last index from the state. With 10
            // items, the item at position 9 gets its bottom set to the top offset.
            int position = parent.getChildLayoutPosition(view);
            if (position == state.getItemCount() - 1) {
                outRect.bottom = outRect.top;
            }
        }
    }


    private SpacingDecoration() {

    }


    public static final class SpacingBuilder {

        public float left;
        public float top;
        public float right;
        public float bottom;

        public boolean excludeLastItem;

        public boolean useDp = true;

        public SpacingBuilder() {
        }

        public SpacingBuilder(boolean useDp) {
            this.useDp = useDp;
        }

        public static SpacingBuilder newBuilder() {
            return new SpacingBuilder();
        }

        /**
         * Despite the parameter name, the value is read as dp unless useDp is false. It sets three
         * sides and turns on excludeLastItem but leaves bottom alone. With setAll(8) and no
         * setBottom, items get a 0 bottom except the last, whose bottom becomes the 8 dp top.
         */
        public SpacingBuilder setAll(float pixel) {
            this.left = pixel;
            this.top = pixel;
            this.right = pixel;
            this.excludeLastItem = true;
            return this;
        }

        public SpacingBuilder setExcludeLastItem(boolean excludeLastItem) {
            this.excludeLastItem = excludeLastItem;
            return this;
        }

        public SpacingBuilder setBottom(float bottom) {
            this.bottom = bottom;
            return this;
        }

        public SpacingBuilder setLeft(float left) {
            this.left = left;
            return this;
        }

        public SpacingBuilder setRight(float right) {
            this.right = right;
            return this;
        }

        public SpacingBuilder setTop(float top) {
            this.top = top;
            return this;
        }

        public SpacingDecoration build() {
            SpacingDecoration decoration = new SpacingDecoration();
            decoration.bottom = bottom;
            decoration.left = left;
            decoration.top = top;
            decoration.right = right;
            decoration.excludeLastItem = excludeLastItem;
            decoration.useDp = useDp;
            return decoration;
        }
    }
}
