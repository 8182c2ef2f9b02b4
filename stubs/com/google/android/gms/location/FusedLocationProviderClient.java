/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location).
 * The fused provider lives in Google Play services; here getLastLocation answers from the device's
 * LocationManager: the newest last-known fix of the GPS, network and passive providers, or null
 * when there is none. Without the location permission the Task fails with the SecurityException.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(lastKnownLocation());
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> present = locationManager.getAllProviders();
        Location newest = null;
        for (String provider : PROVIDERS) {
            if (!present.contains(provider)) {
                continue;
            }
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
