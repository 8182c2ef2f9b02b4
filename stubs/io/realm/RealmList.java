/*
 * Stand-in for Realm's io.realm.RealmList (Realm runs only as a native Android library): a plain
 * list for the to-many fields of the models. Gson builds it through the public no-arg
 * constructor, and the in-memory Realm copies it element by element.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
