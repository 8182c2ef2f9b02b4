/*
 * Stand-in for Realm's io.realm.RealmQuery (Realm runs only as a native Android library): a filter
 * over the in-memory store's objects of one class. Each condition names a Java field of the model;
 * the conditions are ANDed and run when findAll or findFirst is called.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Checks that the model has the field and that it holds the kind of value the condition
     * compares, as Realm does when a query is built.
     */
    private RealmQuery<E> add(String fieldName, Class<?> kind, Condition condition) {
        Field field = Realm.field(clazz, fieldName);
        Class<?> type = field.getType();
        if (type.isPrimitive()) {
            type = type == boolean.class ? Boolean.class : type == char.class ? Character.class : Number.class;
        }
        if (!kind.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + clazz.getSimpleName()
                    + " is not a " + kind.getSimpleName() + " field.");
        }
        fields.add(field);
        conditions.add(condition);
        return this;
    }

    /**
     * Numbers compare by value, whatever their boxed type; null matches only a null field.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, Number.class, v -> value == null ? v == null
                : v != null && ((Number) v).longValue() == value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, String.class, v -> value == null ? v == null
                : casing == Case.INSENSITIVE ? value.equalsIgnoreCase((String) v) : value.equals(v));
    }

    /**
     * A null field never contains anything.
     */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, String.class, v -> v != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    /**
     * Both bounds are included.
     */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return add(fieldName, Date.class, v -> v != null && !((Date) v).before(from) && !((Date) v).after(to));
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, Date.class, v -> v != null && ((Date) v).after(value));
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, Date.class, v -> v != null && ((Date) v).before(value));
    }

    /**
     * The matching stored objects: changing one inside a write transaction changes the stored
     * object.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : realm.stored(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(realm, found);
    }

    /**
     * The first matching stored object, or null when none matches.
     */
    public E findFirst() {
        for (E object : realm.stored(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < conditions.size(); i++) {
            if (!conditions.get(i).matches(Realm.read(fields.get(i), object))) {
                return false;
            }
        }
        return true;
    }
}
