/*
 * Stand-in for Realm's io.realm.RealmObject (Realm runs only as a native Android library): the base
 * class of the stored models. It has no instance fields, so Gson writes only the model's own fields;
 * the in-memory Realm keeps track of which instances it stores.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * Removes this stored object from its Realm. Only valid on an object the Realm returned
     * (findFirst, findAll, copyToRealmOrUpdate), inside a write transaction.
     */
    public final void deleteFromRealm() {
        Realm.deleteManaged(this);
    }
}
