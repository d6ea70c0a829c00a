// Stand-in for AMap's MapView (its native renderer cannot load here): a plain grid that pans by dragging and shows the markers.
package com.amap.api.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.Locale;

public class MapView extends View {

    private static final int GRID = 64;
    private static final String KEY_CAMERA = "amap.camera";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private float lastX;
    private float lastY;
    private boolean loaded;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE6, 0xEC, 0xE1));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (saved != null && saved.length == 3) {
            map.setCamera(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2]), true);
        }
    }

    /** Once laid out the map has loaded: as AMap's renderer does, it reports the camera it starts from as a finished move. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && getWidth() > 0) {
            loaded = true;
            post(() -> map.setCamera(map.getCameraPosition(), true));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        icons.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    // Web Mercator: world pixels at the camera's zoom.
    private static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double worldX(LatLng p, float zoom) {
        return (p.longitude + 180) / 360 * worldSize(zoom);
    }

    private static double worldY(LatLng p, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    private static LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                CameraPosition camera = map.getCameraPosition();
                double x = worldX(camera.target, camera.zoom) - (event.getX() - lastX);
                double y = worldY(camera.target, camera.zoom) - (event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                map.setCamera(new CameraPosition(fromWorld(x, y, camera.zoom), camera.zoom),
                        event.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        double centerX = worldX(camera.target, camera.zoom);
        double centerY = worldY(camera.target, camera.zoom);
        int width = getWidth();
        int height = getHeight();
        paint.setColor(Color.rgb(0xC4, 0xCC, 0xBC));
        paint.setStrokeWidth(1);
        float offsetX = (float) (((width / 2.0 - centerX) % GRID + GRID) % GRID);
        float offsetY = (float) (((height / 2.0 - centerY) % GRID + GRID) % GRID);
        for (float x = offsetX; x < width; x += GRID) canvas.drawLine(x, 0, x, height, paint);
        for (float y = offsetY; y < height; y += GRID) canvas.drawLine(0, y, width, y, paint);
        for (Marker marker : map.markers) {
            float x;
            float y;
            if (marker.isPositionByPixels()) {
                x = marker.getPixelX();
                y = marker.getPixelY();
            } else if (marker.getPosition() != null) {
                x = (float) (worldX(marker.getPosition(), camera.zoom) - centerX + width / 2.0);
                y = (float) (worldY(marker.getPosition(), camera.zoom) - centerY + height / 2.0);
            } else {
                continue;
            }
            Bitmap icon = icon(marker.getIcon());
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                canvas.drawCircle(x, y - 12, 12, paint);
            }
        }
        paint.setColor(Color.rgb(0x33, 0x33, 0x33));
        paint.setTextSize(24);
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f  z%.0f",
                camera.target.latitude, camera.target.longitude, camera.zoom), 12, height - 12, paint);
    }

    private Bitmap icon(BitmapDescriptor descriptor) {
        if (descriptor == null) return null;
        Bitmap bitmap = icons.get(descriptor.getResourceId());
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), descriptor.getResourceId());
            if (bitmap != null) icons.put(descriptor.getResourceId(), bitmap);
        }
        return bitmap;
    }
}
