package com.jaldatec.util;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.jaldatec.repository.responsemodel.MarkerItem;

/**
 * Cluster renderer that gives each lead marker its own bitmap icon, reusing descriptors across
 * renders through the shared ImagesCache.
 */
public class LeadMarkerItemRender  extends DefaultClusterRenderer<MarkerItem> {
        private ImagesCache cache;

    public LeadMarkerItemRender(Context context, GoogleMap map, ClusterManager<MarkerItem> clusterManager) {
            super(context, map, clusterManager);
            cache= ImagesCache.getInstance();
            // Called on every construction, so creating a new renderer re-runs the cache setup.
            cache.initializeBitmapDescriptorCache();
        }

        @Override
        protected void onBeforeClusterItemRendered(MarkerItem markerItem, MarkerOptions markerOptions) {
            // Keyed by lead status ID as text, so two markers with the same lead status ID share
            // one icon even if their bitmaps differ.
            BitmapDescriptor markerDescriptor = cache.getBitmapDescriptor(String.valueOf(markerItem.getLeadStatusId()));
            if (markerDescriptor == null) {
                // Only built on a cache miss; later renders of the same status skip creating the
                // descriptor.
                markerDescriptor = BitmapDescriptorFactory.fromBitmap(markerItem.getMarkerFile());
                cache.addBitmapDescriptor(String.valueOf(markerItem.getLeadStatusId()), markerDescriptor);
            }

            markerOptions.icon(markerDescriptor);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<MarkerItem> cluster, MarkerOptions markerOptions) {
            // Clusters keep the library's default rendering.
            super.onBeforeClusterRendered(cluster, markerOptions);
        }

        @Override
        protected void onClusterRendered(Cluster<MarkerItem> cluster, Marker marker) {
            super.onClusterRendered(cluster, marker);
        }

}
