/*
 * Stand-in for com.google.android.gms.maps.Projection (play-services-maps): converts between screen
 * pixels of the map view and coordinates. A plain linear mapping stands in for the Mercator one:
 * the camera target sits at the view's centre, and one pixel is 360 / (256 * 2^zoom) degrees on
 * both axes (screen y grows southwards).
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double degreesPerPixel() {
        return 360.0D / (256.0D * Math.pow(2.0D, camera.zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        double d = degreesPerPixel();
        return new LatLng(camera.target.latitude - (point.y - height / 2.0D) * d,
                camera.target.longitude + (point.x - width / 2.0D) * d);
    }
}
