/*
 * Stand-in for com.google.android.gms.maps.MapsInitializer (play-services-maps). There is no maps
 * renderer to load here: it only readies BitmapDescriptorFactory, and always succeeds.
 */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static synchronized int initialize(Context context) {
        BitmapDescriptorFactory.setContext(context.getApplicationContext());
        return ConnectionResult.SUCCESS;
    }
}
