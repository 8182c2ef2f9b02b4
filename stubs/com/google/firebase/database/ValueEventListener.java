/*
 * Stand-in for com.google.firebase.database.ValueEventListener (firebase-database, not served):
 * receives the whole value at a location or query, see Repo.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
