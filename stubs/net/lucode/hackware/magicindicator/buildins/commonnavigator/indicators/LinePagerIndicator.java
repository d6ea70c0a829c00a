// Stand-in for MagicIndicator's LinePagerIndicator: a line under the current title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text only. */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer[] colors = {Color.BLACK};
    private float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private LinearLayout titles;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onPageScrolled(LinearLayout titleContainer, int position, float positionOffset) {
        this.titles = titleContainer;
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles == null || position < 0 || position >= titles.getChildCount()) {
            return;
        }
        View current = titles.getChildAt(position);
        View next = position + 1 < titles.getChildCount() ? titles.getChildAt(position + 1) : current;
        float left = start(current) + (start(next) - start(current)) * positionOffset;
        float right = end(current) + (end(next) - end(current)) * positionOffset;
        paint.setColor(colors[position % colors.length]);
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }

    private float start(View title) {
        return title.getLeft() + (title.getWidth() - lineWidth(title)) / 2f;
    }

    private float end(View title) {
        return start(title) + lineWidth(title);
    }

    private float lineWidth(View title) {
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            return Math.min(title.getWidth(), text.getPaint().measureText(String.valueOf(text.getText())));
        }
        return title.getWidth();
    }
}
