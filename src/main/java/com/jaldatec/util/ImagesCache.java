package com.jaldatec.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Process-wide memory cache shared by the map screen: downloaded bitmaps (user photos, lead status
 * images) keyed by URL, and the marker BitmapDescriptors keyed by lead status id. Each initialize
 * call starts its cache afresh.
 */
public class ImagesCache {

    private static ImagesCache cache;

    private LruCache<String, Bitmap> imagesWarehouse;
    private LruCache<String, BitmapDescriptor> bitmapDescriptorCache;

    private ImagesCache() {
    }

    public static synchronized ImagesCache getInstance() {
        if (cache == null) {
            cache = new ImagesCache();
        }
        return cache;
    }

    /**
     * Bitmaps may take an eighth of the heap, counted in kilobytes.
     */
    public void initializeCache() {
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);

        imagesWarehouse = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    public void addImageToWarehouse(String key, Bitmap value) {
        if (imagesWarehouse != null && key != null && value != null && imagesWarehouse.get(key) == null) {
            imagesWarehouse.put(key, value);
        }
    }

    /**
     * Null when the key is not cached or the cache was never initialized.
     */
    public Bitmap getImageFromWarehouse(String key) {
        if (imagesWarehouse != null && key != null) {
            return imagesWarehouse.get(key);
        }
        return null;
    }

    public void initializeBitmapDescriptorCache() {
        bitmapDescriptorCache = new LruCache<>(1000);
    }

    public void addBitmapDescriptor(String key, BitmapDescriptor value) {
        if (bitmapDescriptorCache != null && key != null && value != null) {
            bitmapDescriptorCache.put(key, value);
        }
    }

    public BitmapDescriptor getBitmapDescriptor(String key) {
        if (bitmapDescriptorCache != null && key != null) {
            return bitmapDescriptorCache.get(key);
        }
        return null;
    }
}
