package decoration;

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

import app.decoration.GroupDecoration;
import app.decoration.GroupTitleProvider;

/**
 * The calendar's month headers: a band with the month's title above each month, with a line under
 * it; the top visible month keeps its band pinned at the top until the next month pushes it out.
 */
public class CalendarDecoration extends GroupDecoration {

    private final GroupTitleProvider titleProvider;
    private final Paint backgroundPaint = new Paint();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private int textPadding;

    private CalendarDecoration(GroupTitleProvider titleProvider) {
        this.titleProvider = titleProvider;
        backgroundPaint.setColor(headerColor);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(40);
    }

    @Override
    public String getGroupTitle(int position) {
        return titleProvider == null ? null : titleProvider.getTitle(position);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        String lastTitle = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String title = getGroupTitle(position);
            if (TextUtils.isEmpty(title) || TextUtils.equals(title, lastTitle)) {
                continue;
            }
            lastTitle = title;
            // The band sits on the child's top, or pinned at the list's top while the child scrolls
            // under it; the next group's first child pushes it up.
            float bottom = Math.max(headerHeight, child.getTop());
            if (position + 1 < itemCount && !title.equals(getGroupTitle(position + 1))
                    && child.getBottom() < bottom) {
                bottom = child.getBottom();
            }
            float top = bottom - headerHeight;
            canvas.drawRect(left, top, right, bottom, backgroundPaint);
            if (dividerHeight > 0) {
                canvas.drawRect(left, bottom - dividerHeight, right, bottom, dividerPaint);
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseLine = bottom - dividerHeight - (headerHeight - dividerHeight - (fm.bottom - fm.top)) / 2 - fm.bottom;
            float textWidth = textPaint.measureText(title);
            float x;
            if (align == Paint.Align.LEFT) {
                x = left + textPadding;
            } else if (align == Paint.Align.RIGHT) {
                x = right - textWidth - textPadding;
            } else {
                x = left + (right - left - textWidth) / 2;
            }
            canvas.drawText(title, x, baseLine, textPaint);
        }
    }

    public static class Builder {
        private final CalendarDecoration decoration;

        private Builder(GroupTitleProvider titleProvider) {
            decoration = new CalendarDecoration(titleProvider);
        }

        public static Builder of(GroupTitleProvider titleProvider) {
            return new Builder(titleProvider);
        }

        public Builder backgroundColor(@ColorInt int color) {
            decoration.headerColor = color;
            decoration.backgroundPaint.setColor(color);
            return this;
        }

        public Builder height(int height) {
            decoration.headerHeight = height;
            return this;
        }

        public Builder divideLineColor(@ColorInt int color) {
            decoration.dividerColor = color;
            decoration.dividerPaint.setColor(color);
            return this;
        }

        public Builder divideLineHeight(int height) {
            decoration.dividerHeight = height;
            return this;
        }

        public Builder textColor(@ColorInt int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        public Builder typeface(Typeface typeface) {
            decoration.textPaint.setTypeface(typeface);
            return this;
        }

        public Builder textSize(int size) {
            decoration.textPaint.setTextSize(size);
            return this;
        }

        public Builder textPadding(int padding) {
            decoration.textPadding = padding;
            return this;
        }

        public Builder textAlign(Paint.Align align) {
            decoration.align = align;
            return this;
        }

        public CalendarDecoration build() {
            return decoration;
        }
    }
}
