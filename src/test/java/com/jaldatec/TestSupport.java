package com.jaldatec;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.junit.Assert;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test setup: the backend stand-in on a free loopback port with the app's base-URL settings
 * pointing at it, and a wait that runs the main looper until the app has done its work.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static BackendServer startBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("jaldatec.base_url", server.getBaseUrl());
        System.setProperty("jaldatec.fcm_url", server.getFcmUrl());
        return server;
    }

    /**
     * FileProvider keeps the roots it has read in a static cache, which outlives the folders
     * Robolectric makes for each test: tests that share a file through it start without them.
     */
    public static void clearFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                Assert.fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
