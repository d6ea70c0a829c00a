/*
 * Draws group headers over a RecyclerView. Each item's group title comes from a
 * GroupTitleProvider. Where a visible item starts a new title, a header bar with that title is
 * painted; the other items get a divider above them. The topmost header sticks to the top and is
 * pushed up when the last item of its group scrolls past. Instances come only from Builder, whose
 * setters change its single decoration and keep the paints in step with colour, size and bold
 * settings.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组的头
 */
public class StickyHeaderDecoration extends GroupDecoration {

    /**
     * 标题集合提供者
     */
    private GroupTitleProvider titleProvider;

    /**
     * draw header
     */
    private Paint backgroundPaint;


    /**
     * text color
     */
    @ColorInt private int textColor = Color.WHITE;

    /**
     * text size
     */
    private int textSize = 40;

    /**
     * draw text
     */
    private TextPaint textPaint;

    /**
     * text offset for right or left
     */
    private int textOffset = 10;

    /**
     * text fake bold
     */
    private boolean fakeBold;

    /**
     * padding
     */
    private int[] padding;


    /**
     * @param titleProvider GroupTitleProvider 标题记录者
     */

    private StickyHeaderDecoration(GroupTitleProvider titleProvider) {
        // Paints are built once from the defaults at this point: the superclass headerColor, white
        // text, 40 px. onDrawOver reads only the paints, so later setters must update them
        // directly. Padding starts at zero on all sides.
        this.titleProvider = titleProvider;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(headerColor);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);

        padding = new int[]{0, 0, 0, 0};

    }


    /**
     * 获取组的标题
     * @param position 位置
     * @return 标题
     */
    @Override public String getGroupTitle(int position) {
        // Null without a provider; onDrawOver treats that like an empty title, so it draws only
        // dividers.
        if (titleProvider != null) {
            return titleProvider.getTitle(position);
        } else {
            return null;
        }
    }

    @Override public void onDrawOver(
        @NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state
    ) {
        super.onDrawOver(canvas, parent, state);
        int itemcount = state.getItemCount();

        // 获得可见项的数量
        int childCount = parent.getChildCount();
        // 获得recyclerView 左侧的边距
        int left = parent.getPaddingLeft();
        // 获得recyclerView 右侧内容边界
        int right = parent.getWidth() - parent.getPaddingRight();

        // Starts null, so the first visible child with a non-empty title always gets a header even
        // in the middle of its group, which keeps the current group's header on screen.
        String lastTitle = null;
        View child;
        int position;
        String title;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(child);
            title = getGroupTitle(position);
            //标题为空或与上一个重复时不显示标题，只画分割线
            if (TextUtils.isEmpty(title) || TextUtils.equals(title, lastTitle)) {
                // The divider sits just above the child's top, inset by padding on all sides. It
                // is skipped while that top is still inside the header band (less than
                // headerHeight).
                if (dividerHeight != 0) {
                    float dividerBottom = child.getTop();
                    if (!(dividerBottom < headerHeight)) {
                        canvas.drawRect(padding[0] + left, dividerBottom - dividerHeight + padding[1],
                            right - padding[2], dividerBottom - padding[3], dividerPaint);
                    }
                }
                // An empty title is kept as the previous one, so the next non-empty title always
                // starts a new header.
                lastTitle = title;
                continue;
            }
            //记录当前的标题
            lastTitle = title;

            // Even if the child has scrolled above the top, the header's bottom stays at least
            // headerHeight, so it shows in full.
            float bottom = Math.max(headerHeight, child.getTop());

            // If the next item belongs to another group, the header may not reach below this
            // child's bottom, so it slides up with that item. Example: headerHeight 60 and child
            // bottom 40 give a bar from -20 to 40.
            if (position + 1 < itemcount) {
                String nextTitle = getGroupTitle(position + 1);
                int nextBottom = child.getBottom();
                if (!title.equals(nextTitle) && nextBottom < bottom) {
                    bottom = nextBottom;
                }
            }

            float top = bottom - headerHeight;
            float right_f = (float) right;
            canvas.drawRect(left, top, right_f, bottom, backgroundPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the text vertically in the bar. Example: headerHeight 60, fm.top -40,
            // fm.bottom 10 give a text height of 50 and a baseline at bottom - 5 - 10.
            float baseLine =
                bottom - (headerHeight - (fm.bottom - fm.top)) / 2 - fm.bottom;
            float textWidth = textPaint.measureText(title);
            float x = 0.0F;
            // textOffset is taken as an absolute value. An alignment other than LEFT or RIGHT uses
            // left + (right - textWidth) / 2; for example, left 0, right 1080 and width 200 give
            // 440.
            if (align.equals(Paint.Align.LEFT)) {
                x = left + Math.abs(textOffset);
            } else if (align.equals(Paint.Align.RIGHT)) {
                x = right_f - textWidth - Math.abs(textOffset);
            } else {
                x = left + (right_f - textWidth) / 2;
            }
            canvas.drawText(title, x
                , baseLine
                , textPaint
            );
        }

    }

    /**
     * internal Builder
     */
    @SuppressWarnings("unused")
    public static class Builder {

        /**
         * Every setter changes this one object, and build() returns it, so building twice yields
         * the same instance.
         */
        private StickyHeaderDecoration header;

        private Builder(GroupTitleProvider titleProvider) {
            header = new StickyHeaderDecoration(titleProvider);
        }

        public static Builder create(GroupTitleProvider titleProvider) {
            return new Builder(titleProvider);
        }

        public StickyHeaderDecoration build() {
            return this.header;
        }

        /**
         * Height, alignment, text offset and divider height are only stored; onDrawOver reads them
         * on each draw.
         */
        public Builder setHeaderHeight(int headerHeight) {
            this.header.headerHeight = headerHeight;
            return this;
        }

        /**
         * Bold only takes effect through textPaint, so it is applied there as well as stored.
         */
        public Builder setFakeBold(boolean bold) {
            header.fakeBold = bold;
            header.textPaint.setFakeBoldText(header.fakeBold);
            return this;
        }

        public Builder setTextAlign(Paint.Align align) {
            this.header.align = align;
            return this;
        }

        public Builder setTextOffset(int offset) {
            this.header.textOffset = offset;
            return this;
        }

        public Builder setDividerHeight(int dividerHeight) {
            this.header.dividerHeight = dividerHeight;
            return this;
        }

        /**
         * The divider is drawn with dividerPaint, so that paint gets the colour too.
         */
        public Builder setDividerColor(@ColorInt int dividerColor) {
            this.header.dividerColor = dividerColor;
            this.header.dividerPaint.setColor(dividerColor);
            return this;
        }

        public Builder setTypeface2(Typeface typeface) {
            header.textPaint.setTypeface(typeface);
            return this;
        }

        /**
         * Order is left, top, right, bottom; these insets apply only to dividers, not to header
         * bars.
         */
        public Builder setPadding(int left, int top, int right, int bottom) {
            header.padding[0] = left;
            header.padding[1] = top;
            header.padding[2] = right;
            header.padding[3] = bottom;
            return this;
        }

        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            this.header.headerColor = backgroundColor;
            this.header.backgroundPaint.setColor(this.header.headerColor);
            return this;
        }

        public Builder setTextColor(@ColorInt int color) {
            this.header.textColor = color;
            this.header.textPaint.setColor(this.header.textColor);
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.header.textSize = textSize;
            this.header.textPaint.setTextSize(this.header.textSize);
            return this;
        }

    }

}
