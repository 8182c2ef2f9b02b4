/*
 * Stand-in for com.google.android.gms.location.places.ui.PlaceAutocomplete (play-services-places,
 * not served). The search screen belongs to Google Play services: build() makes the Intent that asks
 * for it (action com.google.android.gms.location.places.ui.AUTOCOMPLETE, extra "mode"), and
 * getPlace/getStatus read the answer from the result Intent (see PlaceResults for its extras).
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public class PlaceAutocomplete {
    /** Test-facing (not in the real API): the action of the search Intent. */
    public static final String ACTION_AUTOCOMPLETE = "com.google.android.gms.location.places.ui.AUTOCOMPLETE";
    public static final int MODE_FULLSCREEN = 1;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    public static Place getPlace(Context context, Intent intent) {
        return PlaceResults.getPlace(intent);
    }

    public static Status getStatus(Context context, Intent intent) {
        return PlaceResults.getStatus(intent);
    }

    public static class IntentBuilder {
        private final int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_AUTOCOMPLETE).putExtra("mode", mode);
        }
    }
}
