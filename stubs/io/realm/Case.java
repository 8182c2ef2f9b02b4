/*
 * Stand-in for Realm's io.realm.Case (Realm runs only as a native Android library): whether the
 * in-memory RealmQuery compares strings with or without regard to case.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
