package app.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.keepalive.TaskExecutor;

import com.prilator.bgw.delivery.App;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MultipartUploader {
    public UploadListener listener;
    public Handler handler = new UploadResponseHandler(this);

    public static UploadListener getListener(MultipartUploader uploader) {
        return uploader.listener;
    }

    public static final int WHAT_SUCCESS = 0;
    public static final int WHAT_FAILURE = 1;

    public static final int TIMEOUT_MS = 1_0000_0000;

    public static final String CHARSET = "utf-8";

    public static final String BOUNDARY = UUID.randomUUID().toString();

    public static final String BOUNDARY_PREFIX = "--";

    public static final String CRLF = "\r\n";

    public static final String MULTIPART_TYPE = "multipart/form-data";

    public static String getBoundary() {
        return BOUNDARY;
    }

    public void upload(final String url, @NonNull final HashMap<String, String> params, @NonNull final File[] files, final boolean compress) {
        TaskExecutor.execute(new UploadTask(url, params, files, compress));
    }

    public final class UploadTask implements Runnable {

        public String url;
        public HashMap<String, String> params;
        public File[] files;
        public boolean compress;

        public UploadTask(String url, HashMap<String, String> params, File[] files, boolean compress) {
            this.url = url;
            this.params = params;
            this.files = files;
            this.compress = compress;
        }

        @Override
        public void run() {

            HttpURLConnection conn = null;
            DataOutputStream dos = null;
            InputStream is = null;
            ByteArrayOutputStream byteArrayOutStream = null;
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            try {
                URL uploadUrl = new URL(url);
                conn = (HttpURLConnection) uploadUrl.openConnection();

                conn.setReadTimeout(TIMEOUT_MS);
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Charset", CHARSET);
                conn.setRequestProperty("connection", "keep-alive");
                conn.setRequestProperty("Content-Type", MULTIPART_TYPE + ";boundary=" + getBoundary());

                dos = new DataOutputStream(conn.getOutputStream());

                writeFormFields(params, dos);
                writeFiles(files, dos, compress);

                byte[] end_data = (BOUNDARY_PREFIX + getBoundary() + BOUNDARY_PREFIX + CRLF).getBytes();
                dos.write(end_data);
                dos.flush();

                is = conn.getInputStream();
                int ch;
                byteArrayOutStream = new ByteArrayOutputStream();
                byte[] buf = new byte[1024 * 1024];
                while ((ch = is.read(buf)) != -1) {
                    byteArrayOutStream.write(buf, 0, ch);
                }
                msg.what = WHAT_SUCCESS;
                bundle.putString("retVal", new String(byteArrayOutStream.toByteArray()));
                msg.setData(bundle);
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            } catch (IOException e) {
                e.printStackTrace();
                msg.what = WHAT_FAILURE;
                if (byteArrayOutStream != null) {
                    bundle.putString("retVal", new String(byteArrayOutStream.toByteArray()));
                }
                msg.setData(bundle);
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            } finally {
                try {
                    if (dos != null) {
                        dos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    msg.what = WHAT_FAILURE;
                    if (byteArrayOutStream != null) {
                        bundle.putString("retVal", new String(byteArrayOutStream.toByteArray()));
                    }
                    msg.setData(bundle);
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                    e.printStackTrace();
                }
            }
        }
    }

    public final void writeFiles(File[] files, DataOutputStream dos, boolean compress) throws IOException {

        if (files == null) {
            return;
        }

        if (compress) {
            compressFiles(files);
        }

        for (File file : files) {
            if (file != null && file.exists()) {
                dos.writeBytes(buildFilePartHeader(file));

                try (InputStream is = new FileInputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        dos.write(buffer, 0, len);
                    }
                    dos.writeBytes(CRLF);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        dos.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final void writeFormFields(@NonNull HashMap<String, String> params, @NonNull DataOutputStream dos) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(BOUNDARY_PREFIX).append(getBoundary()).append(CRLF);
            sb.append("Content-DisPosition: form-data; ");
            sb.append("name=\"").append(entry.getKey()).append("\"").append(CRLF).append(CRLF);
            sb.append(entry.getValue());
            sb.append(CRLF);
        }

        dos.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        dos.flush();
    }

    public final String buildFilePartHeader(@NonNull File file) {
        return String.format("%s%s%sContent-Disposition: form-data;name=\"%s\"; filename=\"%s\"%sContent-Type: " +
                        "application/octet-stream; charset=%s%s%s", BOUNDARY_PREFIX, getBoundary(),
                CRLF,
                file.getName().substring(0, file.getName().indexOf(".")), file.getName(), CRLF, CHARSET, CRLF, CRLF);
    }

    public static class UploadResponseHandler extends Handler {
        public WeakReference<MultipartUploader> uploaderRef;

        public UploadResponseHandler(MultipartUploader uploader) {
            this.uploaderRef = new WeakReference<>(uploader);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MultipartUploader uploader = uploaderRef.get();
            String result = msg.getData().getString("retVal");
            switch (msg.what) {
                case WHAT_SUCCESS:
                    // A reply that is not JSON is reported as a failed upload.
                    try {
                        getListener(uploader).onResponse(result);
                    } catch (com.alibaba.fastjson.JSONException e) {
                        getListener(uploader).onFailure(result);
                    }
                    break;
                case WHAT_FAILURE:
                    getListener(uploader).onFailure(result);
                    break;
                default:
                    break;
            }
        }
    }

    @NonNull
    public MultipartUploader setListener(UploadListener listener) {
        this.listener = listener;
        return this;
    }

    public interface UploadListener {
        void onResponse(String result);

        void onFailure(String error);
    }

    public final void compressFiles(@Nullable File[] files) {

        if (files == null) {
            return;
        }

        Compressor compressor = new Compressor(App.getInstance())
                .setQuality(85);

        File compressedFile = null;
        for (int i = 0; i < files.length; i++) {
            try {
                if (!files[i].exists()) {
                    continue;
                }
                compressedFile = compressor.compressToFile(files[i]);
            } catch (IOException e) {
                e.printStackTrace();
            }
            files[i] = compressedFile;
        }
    }

    public void release() {
        listener = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
