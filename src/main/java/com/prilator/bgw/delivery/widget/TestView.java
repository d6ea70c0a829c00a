/*
 * A FrameLayout that can sit in a layout and be handed out as an ICameraControl. All three
 * constructors chain into the three-argument one. getCameraControl builds a Camera1Control from
 * the view's own context. The rest of the ICameraControl methods, plus init, setEnableScan and
 * setAutoPictureCallback, do nothing and return null or 0, so callers that need a working camera
 * go through getCameraControl.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.ocr.ui.camera.Camera1Control;
import com.baidu.ocr.ui.camera.CameraView;
import com.baidu.ocr.ui.camera.ICameraControl;
import com.baidu.ocr.ui.camera.PermissionCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class TestView extends FrameLayout implements ICameraControl {
    /**
     * Inflation-free creation; passes null attributes so no XML styling applies.
     */
    public TestView(Context context) {
        this(context,null);
    }

    /**
     * Used when the view is declared in XML; delegates with a default style of 0.
     */
    public TestView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(int value, Context context) {

    }

    /**
     * Each call constructs a new Camera1Control, so two calls give two independent controllers;
     * callers that need to keep camera state across calls should hold on to the returned instance.
     */
    public ICameraControl getCameraControl() {
        return new Camera1Control(getContext());
    }

    @Override
    public Rect getPreviewFrame() {
        return null;
    }

    @Override
    public void setPermissionCallback(PermissionCallback callback) {

    }

    @Override
    public void refreshPermission() {

    }

    @Override
    public View getDisplayView() {
        return null;
    }

    @Override
    public void setDisplayOrientation(int orientation) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setDetectCallback(OnDetectPictureCallback callback) {

    }

    @Override
    public void setDetectCallback2(OnDetectPictureCallback2 callback) {

    }

    @Override
    public AtomicBoolean getAbortingScan() {
        return null;
    }

    @Override
    public void setAutoFocusCallback(Camera.AutoFocusCallback autoFocusCallback) {

    }

    @Override
    public void startPreview(boolean useSurfaceView) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void takePicture(OnTakePictureCallback callback) {

    }

    @Override
    public void takePictureWithoutAutoPreview(OnTakePictureCallback callback) {

    }

    @Override
    public int getFlashMode() {
        return 0;
    }

    @Override
    public void setFlashMode(int flashMode) {

    }

    public void setEnableScan(boolean b) {
    }

    public void setAutoPictureCallback(CameraView.OnTakePictureCallback m) {
    }
}
