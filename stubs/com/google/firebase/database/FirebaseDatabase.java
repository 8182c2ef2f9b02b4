/*
 * Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served, and
 * its host, the Realtime Database servers): one in-memory tree for the process, see Repo.
 */
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Repo repo = new Repo();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the tree; its key is null. */
    public DatabaseReference getReference() {
        return new DatabaseReference(repo, Collections.<String>emptyList());
    }
}
