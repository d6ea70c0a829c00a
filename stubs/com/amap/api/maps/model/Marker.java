// Stand-in for AMap's Marker: an image on the map, held at a point or at fixed screen pixels.
package com.amap.api.maps.model;

public final class Marker {

    private final Runnable redraw;
    private final BitmapDescriptor icon;
    private LatLng position;
    private int pixelX;
    private int pixelY;
    private boolean byPixels;

    public Marker(MarkerOptions options, Runnable redraw) {
        this.redraw = redraw;
        this.icon = options.getIcon();
        this.position = options.getPosition();
    }

    public void setPosition(LatLng position) {
        this.position = position;
        byPixels = false;
        redraw.run();
    }

    /** Pins the marker to these view pixels, whatever the camera does. */
    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
        byPixels = true;
        redraw.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isPositionByPixels() {
        return byPixels;
    }

    public int getPixelX() {
        return pixelX;
    }

    public int getPixelY() {
        return pixelY;
    }
}
