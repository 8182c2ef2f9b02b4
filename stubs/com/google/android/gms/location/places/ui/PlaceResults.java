/*
 * Stand-in plumbing for the play-services-places pickers (not served): the picker screens live in
 * Google Play services, which hands the choice back in the result Intent. Here its extras are:
 * "latitude" and "longitude" (doubles) for the chosen place, and on RESULT_ERROR "status_code"
 * (int) and "status_message" (String).
 */
package com.google.android.gms.location.places.ui;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

final class PlaceResults {
    private PlaceResults() {}

    /** The chosen place, or null when the result holds none. */
    static Place getPlace(Intent intent) {
        if (intent == null || !intent.hasExtra("latitude") || !intent.hasExtra("longitude")) {
            return null;
        }
        LatLng latLng = new LatLng(intent.getDoubleExtra("latitude", 0.0D), intent.getDoubleExtra("longitude", 0.0D));
        return () -> latLng;
    }

    static Status getStatus(Intent intent) {
        return new Status(intent.getIntExtra("status_code", CommonStatusCodes.ERROR), intent.getStringExtra("status_message"));
    }
}
