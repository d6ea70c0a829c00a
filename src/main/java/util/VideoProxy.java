package util;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Caches the videos the viewer plays. An online video is played from the network the first time
 * while a copy is saved in the app's cache; later it is played from that copy.
 */
public final class VideoProxy {

    private static final ExecutorService DOWNLOADER = Executors.newSingleThreadExecutor();
    private static final Set<String> PENDING = Collections.synchronizedSet(new HashSet<>());

    private VideoProxy() {
    }

    /**
     * The cached copy's path when the video is cached; otherwise the url itself, and an http(s)
     * url starts being cached.
     */
    public static String getProxyUrl(Context context, String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File cached = cacheFile(context, url);
        if (cached.isFile()) {
            return cached.getAbsolutePath();
        }
        if (PENDING.add(url)) {
            DOWNLOADER.execute(() -> {
                try {
                    download(url, cached);
                } finally {
                    PENDING.remove(url);
                }
            });
        }
        return url;
    }

    private static File cacheFile(Context context, String url) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        String path = url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        String extension = dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        return new File(dir, EncryptUtils.encryptMD5ToString(url).toLowerCase() + extension);
    }

    /** Writes to a temporary file first, so a broken download never stands as the cached copy. */
    private static void download(String url, File target) {
        File dir = target.getParentFile();
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        File temp = new File(dir, target.getName() + ".download");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!temp.renameTo(target)) {
                temp.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            temp.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
