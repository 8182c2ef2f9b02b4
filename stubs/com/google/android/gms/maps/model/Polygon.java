/*
 * Stand-in for com.google.android.gms.maps.model.Polygon (play-services-maps): a shape on a
 * GoogleMap stand-in, made by GoogleMap.addPolygon.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the real Polygon's remove() and getStrokeWidth(); a set stroke width cannot be read back.
 */
public final class Polygon {
    private final List<LatLng> points;
    private int strokeColor = 0xff000000;
    private float strokeWidth = 10.0F;
    private int fillColor = 0x00000000;

    /** Stand-in plumbing: made by GoogleMap.addPolygon. */
    public Polygon(PolygonOptions options) {
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }
}
