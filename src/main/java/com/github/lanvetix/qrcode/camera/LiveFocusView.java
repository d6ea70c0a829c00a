/*
 * A blue-painted view that, on every measure pass, works out a centered square whose side is 70%
 * of the smaller measured dimension and stores its edges in the two public Points, while drawing
 * only a fixed rectangle spanning 0 to 100 on both axes.
 */
package com.github.lanvetix.qrcode.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class LiveFocusView extends View {

    public final Paint paint = new Paint();
    public final Point focusCorner = new Point();
    public final Point focusBounds = new Point();

    public LiveFocusView(Context context) {
        super(context);
        initPaint();
    }

    public LiveFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LiveFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public LiveFocusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    public final void initPaint() {
        paint.setColor(Color.BLUE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle's coordinates are constants, so what is drawn ignores the measured size
        // and both focus Points.
        canvas.drawRect(0.0f, 100.0f, 100.0f, 0.0f, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a 1000 by 1500 spec gives desize 700 and leftPadding 150, so focusBounds is
        // (150, 850), then topPadding 400, so focusCorner is (1100, 400); focusBounds holds the
        // left and right edges, focusCorner the bottom edge then the top edge.
        int desize = (int) (0.7f * Math.min(defaultWidth, defaultHeight));
        int leftPadding = (defaultWidth - desize) / 2;
        focusBounds.set(leftPadding, leftPadding + desize);
        int topPadding = (defaultHeight - desize) / 2;
        focusCorner.set(topPadding + desize, topPadding);
    }

}
