/*
 * Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils):
 * draws each item of its ClusterManager as one marker in the manager's marker collection, through
 * the hook onBeforeClusterItemRendered. There are no clusters here, so the cluster hooks are never
 * called; they exist to be overridden.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final ClusterManager<T> clusterManager;
    private final Map<T, Marker> itemMarkers = new LinkedHashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {}

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {}

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {}

    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

    /**
     * Stand-in plumbing, called by ClusterManager.cluster(): removes the markers of items that are
     * gone and adds a marker for each new item; items already drawn keep their marker.
     */
    public void render(Set<T> items) {
        Iterator<Map.Entry<T, Marker>> drawn = itemMarkers.entrySet().iterator();
        while (drawn.hasNext()) {
            Map.Entry<T, Marker> entry = drawn.next();
            if (!items.contains(entry.getKey())) {
                clusterManager.getMarkerCollection().remove(entry.getValue());
                markerItems.remove(entry.getValue());
                drawn.remove();
            }
        }
        for (T item : items) {
            if (!itemMarkers.containsKey(item)) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(item.getPosition())
                        .title(item.getTitle())
                        .snippet(item.getSnippet());
                onBeforeClusterItemRendered(item, markerOptions);
                Marker marker = clusterManager.getMarkerCollection().addMarker(markerOptions);
                itemMarkers.put(item, marker);
                markerItems.put(marker, item);
            }
        }
    }
}
