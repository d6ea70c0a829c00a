package app.keepalive;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * The app's caches: where pictures go, how much the caches hold, and sizes in words.
 */
public final class FileCacheUtils {

    private final Context context;

    /** For the files made for this context (newDcimPngFile). */
    public FileCacheUtils(Context context) {
        this.context = context;
    }

    /**
     * A new, not yet written .png file named by the time, in the public camera folder, or in the
     * app's own DCIM directory when that folder cannot be made.
     */
    public File newDcimPngFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            dir = getCacheDirectory(context, Environment.DIRECTORY_DCIM);
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
    }

    /** The app's external directory of the given type (for example Pictures), else its cache directory. */
    public static File getCacheDirectory(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getCacheDir(), type == null ? "" : type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The size of the internal and external caches and the pictures directory, as "1.25MB". */
    public static String getCacheSize(Context context) {
        long size = length(context.getCacheDir()) + length(context.getExternalCacheDir())
                + length(getCacheDirectory(context, Environment.DIRECTORY_PICTURES));
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    private static long length(File dir) {
        return dir == null ? 0 : Math.max(0, FileUtils.getLength(dir));
    }

    /** A size in bytes given as text, in words ("1.25MB"); empty or unreadable text gives "0B". */
    public static String formatSizeString(String bytes) {
        long size;
        try {
            size = TextUtils.isEmpty(bytes) ? 0 : (long) Double.parseDouble(bytes.trim());
        } catch (NumberFormatException e) {
            size = 0;
        }
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    /** Saves the bitmap as name.png in the public camera folder and returns the file. */
    public static File saveBitmapToCamera(Bitmap bitmap, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File file = new File(dir, name + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return file;
    }
}
