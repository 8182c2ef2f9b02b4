/*
 * Stand-in for com.google.firebase.database.Query (firebase-database, not served): a location of
 * the in-memory tree (Repo), optionally narrowed by orderByChild(...).equalTo(...) to the direct
 * children whose given child equals a value.
 */
package com.google.firebase.database;

import java.util.List;

public class Query {

    final Repo repo;
    final List<String> path;
    final String orderByChild;
    final boolean filtered;
    final Object equalTo;

    Query(Repo repo, List<String> path, String orderByChild, boolean filtered, Object equalTo) {
        this.repo = repo;
        this.path = path;
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String path) {
        return new Query(repo, this.path, path, filtered, equalTo);
    }

    /** A null value selects the children that lack the ordered child. */
    public Query equalTo(String value) {
        return new Query(repo, path, orderByChild, true, value);
    }

    /** Numbers compare by value, so 12.0 selects a stored 12. */
    public Query equalTo(double value) {
        return new Query(repo, path, orderByChild, true, Repo.store(value));
    }

    /** Delivers the current value once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addValueListener(this, listener, true);
    }

    /** Delivers the current value now and again after each write that changes it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addValueListener(this, listener, false);
        return listener;
    }

    /**
     * Delivers onChildAdded for each current child now, then onChildAdded, onChildChanged and
     * onChildRemoved as later writes add, change or remove (or stop matching) children.
     */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.addChildListener(this, listener);
        return listener;
    }

    /** Stops the given listener's calls at this location. */
    public void removeEventListener(ValueEventListener listener) {
        repo.removeListener(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.removeListener(path, listener);
    }
}
