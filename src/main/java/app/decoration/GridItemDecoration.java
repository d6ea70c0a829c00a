/*
 * Gives each item of a grid or staggered-grid RecyclerView spacing on its four sides, and paints
 * that spacing in one colour beneath the items. Both constructors build a Spacing that holds the
 * four sizes and the includeEdge flag, and getItemOffsets and onDraw just forward to it. For
 * offsets, Spacing reads the span count and orientation from the layout manager and sorts the item
 * into first or last row and column from its position. It then picks each side's size from those
 * flags and includeEdge. Drawing ignores the flags and fills bands of the configured sizes around
 * every attached child.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import logging.Logger;

/**
 * 横纵各一个分割线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Logger tag for positions, computed flags and the chosen offsets.
     */
    private static final String TAG = "ItemDecoration";

    /**
     * Fill paint for the spacing bands; drawDecorations returns at once while it is null.
     */
    @Nullable private Paint paint;

    private final Rect rect = new Rect();

    /**
     * Does all the work; both overridden hooks do nothing while this is null.
     */
    @Nullable private Spacing spacing;

    /**
     * Same size on every side. Example: (8, color, false) behaves like the six-argument
     * constructor with 8, 8, 8, 8.
     */
    public GridItemDecoration(final int spacing, @ColorInt final int color, final boolean includeEdge) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.spacing = new Spacing(spacing, spacing, spacing, spacing, includeEdge);
    }

    /**
     * Sizes are raw pixels, used both as item offsets and as the widths of the drawn bands.
     */
    public GridItemDecoration(
        final int left,
        final int top,
        final int right,
        final int bottom,
        @ColorInt final int color,
        final boolean includeEdge) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        spacing = new Spacing(left, top, right, bottom, includeEdge);
    }


    @Override
    public void getItemOffsets(
        @NonNull Rect outRect,
        @NonNull View view,
        @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {

        if (spacing != null) {
            spacing.getItemOffsets2(outRect, view, parent);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (spacing != null) {
            spacing.drawDecorations(c, parent);
        }
    }

    /**
     * Not static, so it can read the outer paint and rect; its four sizes serve as offsets and as
     * band widths.
     */
    @SuppressWarnings("unused") private class Spacing {
        /**
         * When false, the leading sides (left and top in a vertical grid) are always 0, and the
         * trailing side is 0 for the last row or column. When true, outer edges get spacing too.
         */
        private final boolean includeEdge;
        private int left;
        private int top;
        private int right;
        private int bottom;

        public Spacing(final int left, final int top, final int right, final int bottom,
            final boolean includeEdge) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.includeEdge = includeEdge;
        }

        /**
         * Needs both a layout manager and an adapter on parent. The position comes from the layout
         * manager, and the row tests use the adapter's full item count, not the number of attached
         * children.
         */
        public void getItemOffsets2(Rect outRect, View view, RecyclerView parent) {
            int itemPosition = parent.getLayoutManager().getPosition(view);
            int spanCount = getSpanCount(parent);
            int totalChildCount = parent.getAdapter().getItemCount();
            boolean isFirstRow = isFirstRow(parent, itemPosition, spanCount, totalChildCount);
            boolean isLastRow = isLastRow(parent, itemPosition, spanCount, totalChildCount);
            boolean isFirstColumn = isFirstColumn(parent, itemPosition, spanCount, totalChildCount);
            boolean isLastColumn = isLastColumn(parent, itemPosition, spanCount, totalChildCount);
            // A layout manager other than the two grid types gives -1 and takes the horizontal
            // branch, where every flag above is false.
            final int orientation = getOrientation2(parent);
            if (orientation == RecyclerView.VERTICAL) {
                applyVerticalOffsets(outRect, isFirstRow, isFirstColumn, isLastRow, isLastColumn);
            } else {
                applyHorizontalOffsets(outRect, isFirstRow, isFirstColumn, isLastRow, isLastColumn);
            }
            Logger.t(TAG).d(
                "itemPosition:%s isFirstRow:%s isLastRow:%s isLastColumn:%s",
                itemPosition,
                isFirstRow,
                isLastRow,
                isLastColumn);
        }


        /**
         * Scroll orientation of either grid manager, or -1 for any other manager.
         */
        private int getOrientation2(@NonNull RecyclerView parent) {
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                return ((GridLayoutManager)layoutManager).getOrientation();
            }
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                return ((StaggeredGridLayoutManager)layoutManager).getOrientation();
            }
            return -1;
        }

        /**
         * The -1 result never reaches a division, because each position test divides only inside
         * its grid branches.
         */
        public int getSpanCount(RecyclerView parent) {
            // 列数
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                return ((GridLayoutManager)layoutManager).getSpanCount();
            }
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                return ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
            }
            return -1;
        }

        /**
         * For GridLayoutManager every item is counted as one span wide: with spanCount 3,
         * positions 0, 3 and 6 are first. In a horizontal grid this marks the top cell of each
         * column strip.
         */
        public boolean isFirstColumn(
            RecyclerView parent, int pos, int spanCount, int childCount) {
            // 是否在第一列
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                if (pos % spanCount == 0) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // In either orientation. Example: with spanCount 3, positions 0, 3 and 6 return true.
                return pos % spanCount == 0;
            }
            return false;

        }

        /**
         * Vertical: rowIndex is 1-based, so positions 0 to spanCount-1 are first. Horizontal:
         * those same positions fill the leading strip along the scroll axis.
         */
        public boolean isFirstRow(
            RecyclerView parent, int pos, int spanCount, int childCount) {
            // 是否在第一行
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager layoutManager1 = (GridLayoutManager)layoutManager;
                if (layoutManager1.getOrientation() == GridLayoutManager.VERTICAL) {
                    final int rowIndex = pos / spanCount + 1;
                    return rowIndex == 1;
                }
                if (layoutManager1.getOrientation() == GridLayoutManager.HORIZONTAL) {
                    return pos < spanCount;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // In either orientation. Example: with spanCount 3, positions 0 to 2 return true.
                return pos < spanCount;
            }
            return false;
        }

        public boolean isLastColumn(
            RecyclerView parent, int pos, int spanCount, int childCount) {
            // 是否在最后一列
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // In either orientation.
                return (pos + 1) % spanCount == 0;
            }
            return false;
        }

        public boolean isLastRow(
            RecyclerView parent, int pos, int spanCount, int childCount) {
            // 是否在最后一行
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // 按每 spanCount 个一组计算的组数
                int lineCount = childCount / spanCount;
                // Rounds up: 7 items with spanCount 3 give 2, then 3.
                if (childCount % spanCount != 0) {
                    lineCount++;
                }
                final GridLayoutManager layoutManager1 = (GridLayoutManager)layoutManager;
                if (layoutManager1.getOrientation() == GridLayoutManager.VERTICAL) {
                    // Example: 7 items, spanCount 3. Position 6 has rowIndex 3 and is last;
                    // position 5 has rowIndex 2 and is not.
                    int rowIndex = pos / spanCount + 1;
                    return lineCount == rowIndex;
                }
                if (layoutManager1.getOrientation() == GridLayoutManager.HORIZONTAL) {
                    // The last strip covers positions spanCount*(lineCount-1) up to
                    // spanCount*lineCount-1. With 7 items and spanCount 3 that is 6 to 8, so only
                    // position 6 exists.
                    return pos >= spanCount * (lineCount - 1) && pos < spanCount * lineCount;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // The last group of items, in either orientation. For 10 items with spanCount 3,
                // only position 9 returns true. For 9 items, positions 6 to 8 do.
                return pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
            }
            return false;
        }


        /**
         * Fills four bands around each attached child, using widths left, top, right and bottom.
         * The top and bottom bands reach across the corners, and the side bands overlap them. It
         * is called from onDraw, so RecyclerView paints it before the item views. The widths are
         * the configured sizes, whatever offsets getItemOffsets gave that item.
         */
        public void drawDecorations(Canvas canvas, RecyclerView parent) {
            if (paint == null) {
                return;
            }
            // Paired with restore below so the caller's canvas state comes back unchanged.
            canvas.save();
            for (int index = 0; index < parent.getChildCount(); index++) {
                View item = parent.getChildAt(index);
                Logger
                    .t(TAG)
                    .d("onDraw:%s", rect.left == item.getLeft());
                Logger
                    .t(TAG)
                    .d(
                        "bounds:%s view:%s,%s,%s,%s",
                        rect,
                        item.getLeft(),
                        item.getTop(),
                        item.getRight(),
                        item.getBottom());
                // top
                canvas.drawRect(
                    item.getLeft() - left,
                    item.getTop() - top,
                    item.getRight() + right,
                    item.getTop(),
                    paint);
                // bottom
                canvas.drawRect(
                    item.getLeft() - left,
                    item.getBottom(),
                    item.getRight() + right,
                    item.getBottom() + bottom,
                    paint);
                // left
                canvas.drawRect(
                    item.getLeft() - left,
                    item.getTop() - top,
                    item.getLeft(),
                    item.getBottom() + bottom,
                    paint);
                // right
                canvas.drawRect(
                    item.getRight(),
                    item.getTop() - top,
                    item.getRight() + right,
                    item.getBottom() + bottom,
                    paint);
            }
            canvas.restore();

        }

        /**
         * In a horizontal grid the row flags mark the leading and trailing strips along the scroll
         * axis, so they set left and right, while the column flags set top and bottom. Example,
         * all sizes 10 and includeEdge false: every item gets left 0 and top 0, an item in the
         * last strip gets right 0, and an item at the bottom of its strip gets bottom 0.
         */
        private void applyHorizontalOffsets(
            @NonNull Rect outRect,
            boolean isFirstRow,
            boolean isFirstColumn,
            boolean isLastRow,
            boolean isLastColumn) {
            final int left = isFirstRow && includeEdge ? GridItemDecoration.Spacing.this.left : 0;
            final int top = isFirstColumn && includeEdge ? GridItemDecoration.Spacing.this.top : 0;
            final int right = isLastRow && !includeEdge ? 0 : GridItemDecoration.Spacing.this.right;
            final int bottom = isLastColumn && !includeEdge ? 0 : GridItemDecoration.Spacing.this.bottom;
            outRect.set(left, top, right, bottom);
            Logger.t(TAG).d("left:%s top:%s right:%s bottom:%s", left, top, right, bottom);
        }

        /**
         * Example: sizes 10, spanCount 3, 7 items, includeEdge false. Position 2 is in the first
         * row and last column but not the last row, so it gets (0, 0, 0, 10). With includeEdge
         * true, position 0 gets (10, 10, 10, 10).
         */
        private void applyVerticalOffsets(
            @NonNull Rect outRect, boolean isFirstRow, boolean isFirstColumn, boolean isLastRow,
            boolean isLastColumn) {
            final int left = isFirstColumn && includeEdge ? GridItemDecoration.Spacing.this.left : 0;
            final int top = isFirstRow && includeEdge ? GridItemDecoration.Spacing.this.top : 0;
            final int right = isLastColumn && !includeEdge ? 0 : GridItemDecoration.Spacing.this.right;
            final int bottom = isLastRow && !includeEdge ? 0 : GridItemDecoration.Spacing.this.bottom;
            outRect.set(left, top, right, bottom);
            Logger.t(TAG).d("left:%s top:%s right:%s bottom:%s", left, top, right, bottom);
        }
    }


}
