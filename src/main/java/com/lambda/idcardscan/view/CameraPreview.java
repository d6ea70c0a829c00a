package com.lambda.idcardscan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 自定义的预览界面，用于显示手机摄像头所捕捉的画面。
 */
@SuppressLint("ViewConstructor")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;

    public Camera camera;

    public ErrorCallback errorCallback;

    /**
     * The camera must already be open. Preview starts in surfaceCreated, and this view never stops
     * or releases the camera.
     */
    public CameraPreview(Context context, Camera camera, ErrorCallback errorCallback) {
        super(context);
        this.camera = camera;
        holder = this.getHolder(); // 加载SurfaceHolder
        holder.addCallback(this);
        this.errorCallback = errorCallback;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Checks the field rather than the parameter. Both refer to the same holder, since the
        // callback is registered only on this view's holder.
        if (this.holder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            // Preview is stopped before the display is set again. A failure is ignored because no
            // preview may be running yet.
            camera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }

        // start preview again on the same surface
        try {
            camera.setPreviewDisplay(this.holder);
            camera.startPreview();

        } catch (Exception e) {
            e.printStackTrace();
            if (errorCallback != null) {
                // false tells the callback that the failure came from a surface change, not from
                // creation.
                errorCallback.onError(e, false);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 当创建界面时，开启摄像头进行预览操作
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            if (errorCallback != null) {
                errorCallback.onError(e, true);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // 销毁界面时，移除回调
        try {
            // Only the callback is removed. Stopping and releasing the camera stay with its owner.
            this.holder.removeCallback(this);
        } catch (Exception e) {
            // ignore: tried to remove a callback that is already gone
        }
    }

    /**
     * 相机错误的回调接口。
     */
    public interface ErrorCallback {
        /**
         * 处理摄像头预览时发生的错误。
         *
         * @param error 错误对象。
         * @param open  错误是否发生在界面创建时（否则发生在界面变化时）。
         */
        void onError(Throwable error, boolean open);
    }
}
