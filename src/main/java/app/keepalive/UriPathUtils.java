package app.keepalive;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * The file path behind a picked or captured picture's uri.
 */
public final class UriPathUtils {

    private UriPathUtils() {
    }

    /** The path of a file uri, or of the file a content uri stands for; null when there is none. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }
}
