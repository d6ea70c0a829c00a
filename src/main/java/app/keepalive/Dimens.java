package app.keepalive;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Sizes in pixels for the current screen, set by init at start: the spacing between list items
 * and the height of a commodity row with and without its spec line.
 */
public final class Dimens {

    public static int itemSpacing;
    public static int heightNoSpec;
    public static int heightWithSpec;

    private Dimens() {
    }

    public static void init(Context context) {
        itemSpacing = dp(context, 10);
        heightNoSpec = dp(context, 80);
        heightWithSpec = dp(context, 100);
    }

    /** Whether the event's screen position lies within the view's bounds on screen. */
    public static boolean isTouchInside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
