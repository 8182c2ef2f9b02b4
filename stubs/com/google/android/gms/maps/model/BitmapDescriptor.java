/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): the image
 * of a marker, made by BitmapDescriptorFactory.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Test-facing (not in the real API): the image this descriptor draws; null for the default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
