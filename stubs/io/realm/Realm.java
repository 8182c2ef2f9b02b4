/*
 * Stand-in for Realm's io.realm.Realm (Realm runs only as a native Android library): an in-memory
 * object store. There is one store per configuration name for the whole process, shared by every
 * Realm instance; it keeps the objects of each model class in insertion order. Objects go in and
 * come out as deep copies made over the models' Java fields (static, transient and @Ignore fields
 * are neither stored nor copied). As in Realm, getDefaultInstance hands the same counted instance
 * to repeated calls on one thread, and data changes only inside a write transaction.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private final String name;
    private final Store store;
    private int references = 1;

    private Realm(String name, Store store) {
        this.name = name;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /**
     * The application context of the context Realm.init was given.
     */
    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * The open instance this thread already has for the default configuration (counted once more),
     * or a new one on the configuration's store.
     */
    public static Realm getDefaultInstance() {
        String name;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            name = defaultConfiguration.getName();
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(name);
        if (realm != null && !realm.isClosed()) {
            realm.references++;
            return realm;
        }
        Store store;
        synchronized (STORES) {
            store = STORES.get(name);
            if (store == null) {
                store = new Store();
                STORES.put(name, store);
            }
        }
        realm = new Realm(name, store);
        instances.put(name, realm);
        return realm;
    }

    /**
     * Closes one reference; the instance is closed when every getDefaultInstance that returned it
     * has been matched by a close. An open write transaction is then cancelled.
     */
    public void close() {
        if (references == 0) {
            return;
        }
        references--;
        if (references == 0) {
            store.cancel(this);
            if (INSTANCES.get().get(name) == this) {
                INSTANCES.get().remove(name);
            }
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.begin(this);
    }

    public void commitTransaction() {
        checkOpen();
        store.commit(this);
    }

    /**
     * Runs the transaction between begin and commit; when it throws, its changes are undone and
     * the exception is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            store.cancel(this);
            throw e;
        }
    }

    public void deleteAll() {
        checkOpen();
        store.deleteAll(this);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a deep copy of the object and returns the stored object. When an object of the same
     * class with the same @PrimaryKey value is stored already, that object takes the new values and
     * keeps its place.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.upsert(this, object);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store.upsert(this, object));
        }
        return stored;
    }

    /**
     * A deep copy of a stored object that is no longer tied to the Realm.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        if (!store.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return copy(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    <E extends RealmModel> List<E> stored(Class<E> clazz) {
        return store.stored(clazz);
    }

    /**
     * Removes a stored object from the store that holds it.
     */
    static void deleteManaged(Object object) {
        synchronized (STORES) {
            for (Store store : STORES.values()) {
                if (store.contains(object)) {
                    store.delete(object);
                    return;
                }
            }
        }
        throw new IllegalStateException("Only objects stored in a Realm can be deleted from it.");
    }

    /**
     * The stored fields of a model class and its superclasses.
     */
    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                                || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    /**
     * The stored field of the model class with this Java name.
     */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Deep copy of a model object: linked objects and lists are copied too, dates are new Date
     * objects, other values are shared. Fields left out of storage keep the new object's defaults.
     */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T source, Map<Object, Object> copies) {
        Object done = copies.get(source);
        if (done != null) {
            return (T) done;
        }
        T target;
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            target = (T) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + source.getClass().getName(), e);
        }
        copies.put(source, target);
        for (Field field : fields(source.getClass())) {
            write(field, target, copyValue(read(field, source), copies));
        }
        return target;
    }

    private static Object copyValue(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return copy(value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, copies));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    /**
     * Gives the target the stored field values of the source.
     */
    private static void assign(Object source, Object target) {
        for (Field field : fields(source.getClass())) {
            write(field, target, read(field, source));
        }
    }

    /**
     * The objects of one configuration name. Changes need a write transaction, which one Realm
     * instance at a time holds; a cancelled transaction restores the objects as they were when it
     * began.
     */
    private static final class Store {
        private final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();
        private final Map<Object, Class<?>> stored = new IdentityHashMap<>();
        private Realm writer;
        private Map<Class<?>, List<Object>> savedObjects;
        private Map<Object, Object> savedValues;

        synchronized boolean contains(Object object) {
            return object != null && stored.containsKey(object);
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> stored(Class<E> clazz) {
            List<Object> list = objects.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>((List<E>) list);
        }

        synchronized void begin(Realm realm) {
            if (writer == realm) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            while (writer != null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
            writer = realm;
            savedObjects = new LinkedHashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
                savedObjects.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (Object object : entry.getValue()) {
                    savedValues.put(object, copy(object, new IdentityHashMap<>()));
                }
            }
        }

        synchronized void commit(Realm realm) {
            checkWriter(realm);
            end();
        }

        /**
         * Undoes the changes of the transaction the realm holds, if it holds one.
         */
        synchronized void cancel(Realm realm) {
            if (writer != realm) {
                return;
            }
            objects.clear();
            stored.clear();
            for (Map.Entry<Class<?>, List<Object>> entry : savedObjects.entrySet()) {
                objects.put(entry.getKey(), entry.getValue());
                for (Object object : entry.getValue()) {
                    stored.put(object, entry.getKey());
                    assign(savedValues.get(object), object);
                }
            }
            end();
        }

        private void end() {
            writer = null;
            savedObjects = null;
            savedValues = null;
            notifyAll();
        }

        private void checkWriter(Realm realm) {
            if (writer == null || (realm != null && writer != realm)) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        synchronized <E> E upsert(Realm realm, E object) {
            checkWriter(realm);
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            if (stored.containsKey(object)) {
                return object;
            }
            Class<?> clazz = object.getClass();
            Field key = primaryKey(clazz);
            if (key == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
            }
            E copy = copy(object, new IdentityHashMap<>());
            Object id = read(key, copy);
            List<Object> list = objects.get(clazz);
            if (list == null) {
                list = new ArrayList<>();
                objects.put(clazz, list);
            }
            for (Object existing : list) {
                if (Objects.equals(read(key, existing), id)) {
                    assign(copy, existing);
                    @SuppressWarnings("unchecked")
                    E updated = (E) existing;
                    return updated;
                }
            }
            list.add(copy);
            stored.put(copy, clazz);
            return copy;
        }

        synchronized void delete(Object object) {
            checkWriter(null);
            Class<?> clazz = stored.remove(object);
            List<Object> list = objects.get(clazz);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    break;
                }
            }
        }

        synchronized void deleteAll(Realm realm) {
            checkWriter(realm);
            objects.clear();
            stored.clear();
        }
    }
}
