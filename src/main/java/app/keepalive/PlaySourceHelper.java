package app.keepalive;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * What the audio player plays for a recording: a web address as it is, a local file by its
 * absolute path.
 */
public final class PlaySourceHelper {

    private PlaySourceHelper() {
    }

    public static String buildSource(Context context, String file) {
        if (TextUtils.isEmpty(file) || file.startsWith("http://") || file.startsWith("https://")) {
            return file;
        }
        File local = new File(file);
        if (!local.isAbsolute()) {
            local = new File(context.getFilesDir(), file);
        }
        return local.getAbsolutePath();
    }
}
