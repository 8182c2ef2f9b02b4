/*
 * Stand-in for com.google.android.gms.maps.MapView (play-services-maps). The view draws nothing;
 * onCreate makes its GoogleMap stand-in, and getMapAsync hands it over, posted to the main looper
 * (callbacks asked for before onCreate wait for it). The other lifecycle calls have no renderer to
 * drive here.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        MapsInitializer.initialize(getContext());
        if (map == null) {
            map = new GoogleMap(this);
        }
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        mainHandler.post(() -> {
            // Not delivered once the view has been destroyed.
            if (map == ready) {
                callback.onMapReady(ready);
            }
        });
    }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {
        map = null;
        pending.clear();
    }

    public void onLowMemory() {}
}
