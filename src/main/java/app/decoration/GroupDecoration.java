package app.decoration;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Groups a list by title: the first item of each group (its title differs from the item before)
 * gets room for a header of headerHeight above it, every other item room for a divider of
 * dividerHeight. An empty title starts no group. Subclasses name the titles and draw.
 */
public abstract class GroupDecoration extends RecyclerView.ItemDecoration {

    protected int headerHeight = 80;

    @ColorInt
    protected int headerColor = Color.GRAY;

    protected int dividerHeight = 0;

    @ColorInt
    protected int dividerColor = Color.LTGRAY;

    protected Paint dividerPaint;

    protected Paint.Align align = Paint.Align.LEFT;

    protected GroupDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    /**
     * The title of the group the item at this adapter position belongs to; null or empty for none.
     */
    public abstract String getGroupTitle(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String title = getGroupTitle(position);
        boolean groupStart = !TextUtils.isEmpty(title)
                && (position == 0 || !TextUtils.equals(title, getGroupTitle(position - 1)));
        outRect.top = groupStart ? headerHeight : dividerHeight;
    }
}
