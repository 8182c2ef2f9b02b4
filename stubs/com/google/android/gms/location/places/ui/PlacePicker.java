/*
 * Stand-in for com.google.android.gms.location.places.ui.PlacePicker (play-services-places, not
 * served). The picker screen belongs to Google Play services: build() makes the Intent that asks for
 * it (action com.google.android.gms.location.places.ui.PICK_PLACE), and getPlace reads the answer
 * from the result Intent (see PlaceResults for its extras).
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;

public class PlacePicker {
    /** Test-facing (not in the real API): the action of the picker Intent. */
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";

    public static Place getPlace(Context context, Intent intent) {
        return PlaceResults.getPlace(intent);
    }

    public static class IntentBuilder {
        public IntentBuilder() {}

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE);
        }
    }
}
