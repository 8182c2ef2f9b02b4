/*
 * Stand-in for Realm's io.realm.internal.SyncObjectServerFacade (Realm runs only as a native
 * Android library): hands out the application context the in-memory Realm was initialised with.
 */
package io.realm.internal;

import android.content.Context;

import io.realm.Realm;

public class SyncObjectServerFacade {

    public static Context getApplicationContext() {
        return Realm.getApplicationContext();
    }
}
