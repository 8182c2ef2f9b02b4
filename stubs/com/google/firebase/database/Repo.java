/*
 * Stand-in for the Realtime Database client's local tree and for its host, the Firebase Realtime
 * Database servers (firebase-database is not served): one in-memory JSON tree for the process.
 * Nodes with children are sorted maps, leaves are Long, Double, Boolean or String; a node left
 * without children disappears. Listeners are called the way the SDK calls them: asynchronously,
 * posted to the main looper after the write has been applied, never from inside a write.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

/**
 * Holds the tree in root and rebuilds it copy-on-write, so a view kept by a Registration or a
 * DataSnapshot is not altered by later writes. Queries read through view(), which walks the path
 * and, for a filtered query, keeps the direct children whose ordered child equals the wanted
 * value. write() converts each value with store() and applies every path to root. Then, for each
 * registration whose path lies on, above or below a written path, it recomputes the view and, if
 * it differs from the stored one, queues onDataChange or the child-event diff from childEvents().
 * The completion listener and task result are queued last, so they run after those events, and all
 * queued calls go to the main looper through post().
 */
final class Repo {

    /** Keys that read as 32-bit integers come first, by value; the others follow as strings. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return Integer.compare(x, y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static long lastPushTime;
    private static final int[] lastPushRandom = new int[12];

    private static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        /** What the listener was last told about. */
        Object view;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener,
                     Object view) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.view = view;
        }
    }

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    synchronized void addValueListener(Query query, ValueEventListener listener, boolean once) {
        Object view = view(query);
        if (!once) {
            registrations.add(new Registration(query, listener, null, view));
        }
        DataSnapshot snapshot = new DataSnapshot(key(query.path), view);
        post(Collections.singletonList(() -> listener.onDataChange(snapshot)));
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        Object view = view(query);
        registrations.add(new Registration(query, null, listener, view));
        List<Runnable> events = new ArrayList<>();
        childEvents(listener, null, view, events);
        post(events);
    }

    synchronized void removeListener(List<String> path, Object listener) {
        registrations.removeIf(registration -> registration.query.path.equals(path)
                && (registration.valueListener == listener || registration.childListener == listener));
    }

    /**
     * Replaces the node at each path by its value, all in one change, then tells every listener
     * whose view changed, then the completion listener and the returned task.
     */
    synchronized Task<Void> write(DatabaseReference ref, Map<List<String>, Object> writes,
                                  DatabaseReference.CompletionListener listener) {
        Map<List<String>, Object> stored = new LinkedHashMap<>();
        for (Map.Entry<List<String>, Object> entry : writes.entrySet()) {
            stored.put(entry.getKey(), store(entry.getValue()));
        }
        for (Map.Entry<List<String>, Object> entry : stored.entrySet()) {
            root = replace(root, entry.getKey(), 0, entry.getValue());
        }
        List<Runnable> events = new ArrayList<>();
        for (Registration registration : registrations) {
            if (!touches(registration.query.path, stored.keySet())) {
                continue;
            }
            Object view = view(registration.query);
            if (Objects.equals(view, registration.view)) {
                continue;
            }
            Object before = registration.view;
            registration.view = view;
            if (registration.valueListener != null) {
                ValueEventListener valueListener = registration.valueListener;
                DataSnapshot snapshot = new DataSnapshot(key(registration.query.path), view);
                events.add(() -> valueListener.onDataChange(snapshot));
            } else {
                childEvents(registration.childListener, before, view, events);
            }
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        events.add(() -> {
            if (listener != null) {
                listener.onComplete(null, ref);
            }
            source.setResult(null);
        });
        post(events);
        return source.getTask();
    }

    private static void childEvents(ChildEventListener listener, Object before, Object after,
                                    List<Runnable> events) {
        Map<String, Object> old = children(before);
        Map<String, Object> now = children(after);
        for (Map.Entry<String, Object> entry : old.entrySet()) {
            if (!now.containsKey(entry.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                events.add(() -> listener.onChildRemoved(snapshot));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> entry : now.entrySet()) {
            Object was = old.get(entry.getKey());
            DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
            String previousKey = previous;
            if (was == null) {
                events.add(() -> listener.onChildAdded(snapshot, previousKey));
            } else if (!was.equals(entry.getValue())) {
                events.add(() -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = entry.getKey();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
    }

    /** The node at the query's path, or for a filtered query the map of its matching children. */
    private Object view(Query query) {
        Object node = get(root, query.path);
        if (!query.filtered) {
            return node;
        }
        List<String> by = segments(query.orderByChild);
        TreeMap<String, Object> matching = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : children(node).entrySet()) {
            if (same(get(entry.getValue(), by), query.equalTo)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        return matching.isEmpty() ? null : matching;
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        return Objects.equals(stored, wanted);
    }

    private static Object get(Object node, List<String> path) {
        for (String key : path) {
            node = children(node).get(key);
        }
        return node;
    }

    /** A copy of node with the node at path (from index i) replaced; the old tree is not changed. */
    private static Object replace(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        copy.putAll(children(node));
        Object child = replace(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            copy.remove(path.get(i));
        } else {
            copy.put(path.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static boolean touches(List<String> path, Collection<List<String>> written) {
        for (List<String> other : written) {
            int n = Math.min(path.size(), other.size());
            if (path.subList(0, n).equals(other.subList(0, n))) {
                return true;
            }
        }
        return false;
    }

    private static String key(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private static void post(List<Runnable> events) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (Runnable event : events) {
            handler.post(event);
        }
    }

    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    private static Integer asInt(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The stored form of a value: whole numbers become Long, other numbers Double, maps become
     * sorted nodes without null entries, other objects a node of their public fields and getters.
     */
    static Object store(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == (long) d ? (Object) Long.valueOf((long) d) : (Object) Double.valueOf(d);
        }
        // A List is refused here, unlike the Firebase SDK, which stores a List as a node whose
        // children are keyed 0, 1, 2 and so on.
        if (value instanceof Number || value instanceof Character || value instanceof Collection
                || value.getClass().isArray()) {
            throw new IllegalArgumentException("Values of type " + value.getClass().getName()
                    + " cannot be stored");
        }
        Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : bean(value);
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object child = store(entry.getValue());
            if (child != null) {
                node.put((String) entry.getKey(), child);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static Map<String, Object> bean(Object value) {
        Map<String, Object> properties = new HashMap<>();
        try {
            for (Field field : value.getClass().getFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    properties.put(field.getName(), field.get(value));
                }
            }
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || method.getParameterTypes().length != 0
                        || Modifier.isStatic(method.getModifiers()) || method.isSynthetic()
                        || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
                properties.put(property, method.invoke(value));
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("Cannot read " + value.getClass().getName(), e);
        }
        return properties;
    }

    /** A detached copy for the caller: nodes become fresh HashMaps. */
    static Object copyOut(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : children(node).entrySet()) {
            copy.put(entry.getKey(), copyOut(entry.getValue()));
        }
        return copy;
    }

    /**
     * A 20-character key: the time in milliseconds in 8 characters, then 12 random ones that
     * count up when the time has not moved on, so later keys sort after earlier ones.
     */
    static synchronized String nextPushId() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        if (now == lastPushTime) {
            int i = lastPushRandom.length - 1;
            while (i >= 0 && lastPushRandom[i] == 63) {
                lastPushRandom[i--] = 0;
            }
            if (i >= 0) {
                lastPushRandom[i]++;
            }
        } else {
            for (int i = 0; i < lastPushRandom.length; i++) {
                lastPushRandom[i] = random.nextInt(64);
            }
        }
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 0; i < lastPushRandom.length; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
        }
        return new String(id);
    }
}
