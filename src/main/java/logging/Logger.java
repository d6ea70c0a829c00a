package logging;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's log: a message with optional arguments, formatted with String.format when the message
 * holds a format specifier and appended otherwise.
 */
public final class Logger {

    private static final String TAG = "Courier";

    private Logger() {
    }

    public static void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void logFormat(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    /** A logger writing under the given tag. */
    public static Printer t(String tag) {
        return new Printer(tag);
    }

    static String format(String message, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(message);
        }
        if (message != null && message.contains("%")) {
            try {
                return String.format(message, args);
            } catch (RuntimeException ignored) {
                // falls through to the plain join
            }
        }
        return message + " " + Arrays.toString(args);
    }

    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void d(String message, Object... args) {
            Log.d(tag, format(message, args));
        }
    }
}
