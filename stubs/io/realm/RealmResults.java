/*
 * Stand-in for Realm's io.realm.RealmResults (Realm runs only as a native Android library): the
 * stored objects a query matched, in store order, taken when the query ran.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Queries here run at once, so the results are always loaded.
     */
    public boolean load() {
        return true;
    }

    /**
     * Removes every object of these results from the Realm; false when there was none.
     */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            Realm.deleteManaged(object);
        }
        objects.clear();
        return true;
    }
}
