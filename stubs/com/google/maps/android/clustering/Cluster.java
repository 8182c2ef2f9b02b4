/*
 * Stand-in for com.google.maps.android.clustering.Cluster (android-maps-utils). The ClusterManager
 * stand-in does no clustering, so no cluster is ever made; the type exists for the renderer hooks.
 */
package com.google.maps.android.clustering;

public interface Cluster<T extends ClusterItem> {
}
