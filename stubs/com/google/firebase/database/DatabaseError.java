/*
 * Stand-in for com.google.firebase.database.DatabaseError (firebase-database, not served). The
 * callers only receive it in onCancelled and in completion listeners; the in-memory tree (Repo)
 * never cancels a listener and never fails a write, so it always passes null and makes none.
 */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
