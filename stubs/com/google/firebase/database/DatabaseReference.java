/*
 * Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served): a
 * path into the in-memory tree (Repo), with the writes the app makes.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError databaseError, DatabaseReference databaseReference);
    }

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path, null, false, null);
    }

    /** pathString may hold several keys separated by '/'; empty segments are skipped. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Repo.segments(pathString));
        return new DatabaseReference(repo, Collections.unmodifiableList(childPath));
    }

    /** A child with a new unique key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        return child(Repo.nextPushId());
    }

    /** The last key of the path, null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Replaces the node with value (a map, a bean, or a plain value); null removes it. */
    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        writes.put(path, value);
        return repo.write(this, writes, null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        return repo.write(this, relative(update), null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        repo.write(this, relative(update), listener);
    }

    /** Each key is a path below this one whose node is replaced by the key's value. */
    private Map<List<String>, Object> relative(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(Repo.segments(entry.getKey()));
            writes.put(childPath, entry.getValue());
        }
        return writes;
    }
}
