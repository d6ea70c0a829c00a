// Stand-in for Baidu OCR UI's ICameraControl: what the capture view asks of a camera.
package com.baidu.ocr.ui.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public interface ICameraControl {

    int FLASH_MODE_OFF = 0;
    int FLASH_MODE_TORCH = 1;
    int FLASH_MODE_AUTO = 2;

    interface OnTakePictureCallback {
        /** The JPEG the camera took. */
        void onPictureTaken(byte[] data);
    }

    interface OnDetectPictureCallback {
        /** One NV21 preview frame and the rotation it is shown at; returns 0 to go on. */
        int onDetect(byte[] data, int rotation);
    }

    interface OnDetectPictureCallback2 {
        /** One NV21 preview frame and its size. */
        void onDetect(byte[] data, int width, int height);
    }

    Rect getPreviewFrame();

    void setPermissionCallback(PermissionCallback callback);

    void refreshPermission();

    View getDisplayView();

    void setDisplayOrientation(int orientation);

    void pause();

    void resume();

    void setDetectCallback(OnDetectPictureCallback callback);

    void setDetectCallback2(OnDetectPictureCallback2 callback);

    AtomicBoolean getAbortingScan();

    void setAutoFocusCallback(Camera.AutoFocusCallback autoFocusCallback);

    void startPreview(boolean useSurfaceView);

    void start();

    void stop();

    void takePicture(OnTakePictureCallback callback);

    void takePictureWithoutAutoPreview(OnTakePictureCallback callback);

    int getFlashMode();

    void setFlashMode(int flashMode);
}
