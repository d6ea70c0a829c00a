// Stand-in for Baidu OCR UI's Camera1Control: the camera behind the capture view, over android.hardware.Camera.
package com.baidu.ocr.ui.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("deprecation")
public class Camera1Control implements ICameraControl {

    private final Context context;
    private final SurfaceView displayView;
    private final AtomicBoolean abortingScan = new AtomicBoolean(false);
    private Camera camera;
    private PermissionCallback permissionCallback;
    private OnDetectPictureCallback detectCallback;
    private OnDetectPictureCallback2 detectCallback2;
    private Camera.AutoFocusCallback autoFocusCallback;
    private int displayOrientation;
    private int flashMode = FLASH_MODE_OFF;
    private boolean autoFocusEnabled;
    private boolean previewing;

    public Camera1Control(Context context) {
        this.context = context;
        displayView = new SurfaceView(context);
        displayView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                attachDisplay();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    /** Scan mode: autofocus runs on a timer and each result goes to the autofocus callback. */
    public void setAutoFocusEnabled(boolean enabled) {
        autoFocusEnabled = enabled;
        if (camera != null) scheduleAutoFocus();
    }

    @Override
    public Rect getPreviewFrame() {
        if (camera == null) return null;
        Camera.Size size = camera.getParameters().getPreviewSize();
        return size == null ? null : new Rect(0, 0, size.width, size.height);
    }

    @Override
    public void setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

    @Override
    public void refreshPermission() {
        start();
    }

    @Override
    public View getDisplayView() {
        return displayView;
    }

    @Override
    public void setDisplayOrientation(int orientation) {
        displayOrientation = orientation;
        if (camera != null) camera.setDisplayOrientation(orientation);
    }

    @Override
    public void pause() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    @Override
    public void resume() {
        startPreview(true);
    }

    @Override
    public void setDetectCallback(OnDetectPictureCallback callback) {
        detectCallback = callback;
    }

    @Override
    public void setDetectCallback2(OnDetectPictureCallback2 callback) {
        detectCallback2 = callback;
    }

    @Override
    public AtomicBoolean getAbortingScan() {
        return abortingScan;
    }

    @Override
    public void setAutoFocusCallback(Camera.AutoFocusCallback autoFocusCallback) {
        this.autoFocusCallback = autoFocusCallback;
    }

    @Override
    public void startPreview(boolean useSurfaceView) {
        if (camera == null || previewing) return;
        camera.startPreview();
        previewing = true;
    }

    /** Opens the back camera, or asks the permission callback first when the permission is missing. */
    @Override
    public void start() {
        if (camera != null) return;
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (permissionCallback != null) permissionCallback.onRequestPermission();
            return;
        }
        if (Camera.getNumberOfCameras() == 0) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) return;
        abortingScan.set(false);
        camera.setDisplayOrientation(displayOrientation);
        applyFlashMode();
        camera.setPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            if (detectCallback != null) detectCallback.onDetect(data, displayOrientation);
            if (detectCallback2 != null && size != null) detectCallback2.onDetect(data, size.width, size.height);
        });
        attachDisplay();
        startPreview(true);
        scheduleAutoFocus();
    }

    @Override
    public void stop() {
        CameraThreadPool.cancelAutoFocusTimer();
        abortingScan.set(true);
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        previewing = false;
    }

    @Override
    public void takePicture(OnTakePictureCallback callback) {
        take(callback, true);
    }

    @Override
    public void takePictureWithoutAutoPreview(OnTakePictureCallback callback) {
        take(callback, false);
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
        applyFlashMode();
    }

    private void take(final OnTakePictureCallback callback, final boolean restartPreview) {
        if (camera == null || !previewing) return;
        previewing = false;
        camera.takePicture(null, null, (data, cam) -> {
            if (restartPreview && camera != null) startPreview(true);
            callback.onPictureTaken(data);
        });
    }

    private void attachDisplay() {
        if (camera == null || displayView.getHolder().getSurface() == null
                || !displayView.getHolder().getSurface().isValid()) return;
        try {
            camera.setPreviewDisplay(displayView.getHolder());
        } catch (IOException ignored) {
        }
    }

    private void scheduleAutoFocus() {
        CameraThreadPool.cancelAutoFocusTimer();
        if (!autoFocusEnabled) return;
        CameraThreadPool.createAutoFocusTimerTask(() -> {
            Camera c = camera;
            if (c == null || !previewing) return;
            try {
                c.autoFocus(autoFocusCallback);
            } catch (RuntimeException ignored) {
            }
        });
    }

    private void applyFlashMode() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashMode == FLASH_MODE_TORCH ? Camera.Parameters.FLASH_MODE_TORCH
                : flashMode == FLASH_MODE_AUTO ? Camera.Parameters.FLASH_MODE_AUTO : Camera.Parameters.FLASH_MODE_OFF);
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }
}
