/*
 * Stand-in for Realm's io.realm.RealmModel (Realm runs only as a native Android library): the
 * marker type every stored model has, used as the bound of the in-memory Realm's methods.
 */
package io.realm;

public interface RealmModel {
}
