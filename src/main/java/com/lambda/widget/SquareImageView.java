/*
 * An image view whose onMeasure skips the superclass measurement and sets both measured dimensions
 * to one value, the incoming width measure spec, so the height always follows the width.
 */
package com.lambda.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specSize = widthMeasureSpec;
        setMeasuredDimension(specSize, specSize);
    }
}
