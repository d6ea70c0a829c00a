package app.keepalive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Makes a saved picture show in the gallery.
 */
public final class GalleryUtils {

    private GalleryUtils() {
    }

    /**
     * Has the media scanner pick up the file; with insertImage the picture is also added to the
     * images collection first.
     */
    public static void scanFile(Context context, File file, boolean insertImage) {
        if (insertImage) {
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), file.getName(), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
