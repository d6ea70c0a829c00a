package app.keepalive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files into one zip archive.
 */
public final class ZipHelper {

    private ZipHelper() {
    }

    /**
     * Writes the files, each under its own name, into a zip at destPath with the given archive
     * comment, and returns that file. On a write failure the partial archive is deleted, so the
     * returned file does not exist.
     */
    public static File zip(File[] files, String destPath, String comment) {
        File dest = new File(destPath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dest))) {
            out.setComment(comment);
            byte[] buffer = new byte[8192];
            for (File file : files) {
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
        }
        return dest;
    }
}
