package app.keepalive;

import android.graphics.Bitmap;

/**
 * Bitmap sizing for the label printers.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The bitmap scaled to width x height pixels; the source is left as it is. */
    public static Bitmap getScale(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }
}
