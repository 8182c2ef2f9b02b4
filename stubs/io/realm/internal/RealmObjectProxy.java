/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm runs only as a native Android
 * library). Real Realm makes managed objects generated subclasses that implement it; the in-memory
 * Realm stores plain model instances, so no object ever implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
