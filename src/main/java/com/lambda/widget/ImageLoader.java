package com.lambda.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one picture (a path, URL or any model the loader knows) into an ImageView; the grids of
 * pictures draw their thumbnails through it.
 */
public interface ImageLoader {

    void displayImage(Context context, Object path, ImageView imageView);
}
