/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Works before MapsInitializer runs; the real factory throws then.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(from -> CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(from -> CameraPosition.fromLatLngZoom(from.target, from.zoom - 1.0F));
    }
}
