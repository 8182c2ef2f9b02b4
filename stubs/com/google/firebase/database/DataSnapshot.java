/*
 * Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, not served): a value
 * of the in-memory tree (Repo) as it was when the event was raised.
 */
package com.google.firebase.database;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * A fresh mutable HashMap (nested maps too) for a node with children, else Long, Double,
     * Boolean, String, or null when nothing is there.
     */
    public Object getValue() {
        return Repo.copyOut(value);
    }

    public String getKey() {
        return key;
    }
}
