/*
 * Downloads photos into shared storage on the IntentService worker thread. startDownload packs the
 * URL list and a user name into an intent, and onHandleIntent unpacks them. downloadPhotos fetches
 * each URL in turn through Glide, blocking on each one. It copies each downloaded file into a
 * folder named after the user under "照片冲洗" and passes it to GalleryUtils.scanFile. Toasts report
 * the start, each failure and the final result.
 */
package com.prilator.bgw.delivery.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.annotation.Nullable;

import app.keepalive.GalleryUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class DownloadPhotoIntentService extends IntentService {

    public static final String EXTRA_URLS = "com.prilator.bgw.delivery.service.extra.URLS";
    public static final String EXTRA_USER_NAME = "com.prilator.bgw.delivery.service.extra.USER_NAME";

    public static void startDownload(Context context, ArrayList<String> urls, String userName) {
        Intent intent = new Intent(context, DownloadPhotoIntentService.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_USER_NAME, userName);
        context.startService(intent);
    }

    public DownloadPhotoIntentService() {
        super("DownloadPhotoIntentService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final ArrayList<String> urls = intent.getStringArrayListExtra(EXTRA_URLS);
            final String userName = intent.getStringExtra(EXTRA_USER_NAME);
            downloadPhotos(urls, userName);
        }
    }

    /**
     * Blocks on every Glide download, so it must not run on the main thread. Here it runs on the
     * IntentService worker.
     */
    public final void downloadPhotos(List<String> urls, String userName) {
        // A null or empty list does nothing and shows no toast.
        if (urls != null && urls.size() > 0) {
            // Holds only the last URL's outcome. For example, with three URLs where the second
            // fails and the third succeeds, the success toast still appears.
            boolean hasDownload = false;
            ToastUtils.showShort("照片正在后台下载");
            final String pathParent = Environment.getExternalStorageDirectory() + File.separator + "照片冲洗";
            final File parentFile = new File(pathParent, userName);
            // mkdirs also creates the missing "照片冲洗" parent folder.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            for (String url : urls) {
                try {
                    // 使用Glide去下载
                    File file = Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get();
                    final String mUrl = url;
                    File destFile = new File(parentFile, FileUtils.getFileName(mUrl));
                    FileUtils.copy(file, destFile);
                    GalleryUtils.scanFile(
                            getApplicationContext(),
                            destFile,
                            false);
                    hasDownload = true;
                } catch (ExecutionException e) {
                    ToastUtils.showShort("照片下载失败");
                    e.printStackTrace();
                    hasDownload = false;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("照片下载失败");
                    hasDownload = false;
                }
            }
            if (hasDownload) {
                ToastUtils.showShort("照片已存储在\"照片冲洗\"文件夹下");
            }
        }
    }
}
