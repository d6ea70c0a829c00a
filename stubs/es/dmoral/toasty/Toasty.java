// Stand-in for the Toasty library (es.dmoral.toasty): each call gives a plain Toast with the text.
package es.dmoral.toasty;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.Toast;

public final class Toasty {

    private static int textSize = -1;
    private static boolean allowQueue = true;
    private static Toast lastToast;

    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, int message) {
        return make(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    private static Toast make(Context context, CharSequence message, int duration) {
        CharSequence text = message;
        if (text != null && textSize > 0) {
            SpannableString sized = new SpannableString(text);
            sized.setSpan(new AbsoluteSizeSpan(textSize, true), 0, sized.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            text = sized;
        }
        // Without queueing, a new toast replaces the one still on screen.
        if (!allowQueue && lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context, text, duration);
        return lastToast;
    }

    /**
     * Settings for every later toast: allowQueue, setTextSize (in sp), and apply() applies them.
     */
    public static final class Config {
        private boolean queue = true;
        private int size = -1;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config allowQueue(boolean allowQueue) {
            this.queue = allowQueue;
            return this;
        }

        public Config setTextSize(int sizeSp) {
            this.size = sizeSp;
            return this;
        }

        public void apply() {
            Toasty.allowQueue = queue;
            Toasty.textSize = size;
        }
    }
}
