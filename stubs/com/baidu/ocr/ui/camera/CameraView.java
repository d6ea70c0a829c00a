// Stand-in for Baidu OCR UI's CameraView: the capture view, showing the camera preview and saving what it takes.
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraView extends FrameLayout {

    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    private final Camera1Control cameraControl;
    private int orientation;
    private int maskType;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraControl = new Camera1Control(context);
        addView(cameraControl.getDisplayView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ICameraControl getCameraControl() {
        return cameraControl;
    }

    /** Scan mode keeps autofocusing; each focus result goes to the control's autofocus callback. */
    public void setEnableScan(boolean enable) {
        cameraControl.setAutoFocusEnabled(enable);
    }

    /** Which frame the capture screen outlines; kept for the caller, nothing is drawn over the preview. */
    public void setMaskType(int maskType, Context context) {
        this.maskType = maskType;
    }

    /** Rotation in degrees of the preview and of the pictures taken. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        cameraControl.setDisplayOrientation(orientation);
    }

    public void start() {
        cameraControl.start();
    }

    public void stop() {
        cameraControl.stop();
    }

    /** Takes a picture, writes the JPEG to file and hands on the picture turned upright. */
    public void takePictureWithoutAutoPreview(final File file, final OnTakePictureCallback callback) {
        cameraControl.takePictureWithoutAutoPreview(data -> {
            if (data == null) return;
            if (file != null) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException ignored) {
                }
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) return;
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            callback.onPictureTaken(bitmap);
        });
    }
}
