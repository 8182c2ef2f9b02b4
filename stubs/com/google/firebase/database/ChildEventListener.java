/*
 * Stand-in for com.google.firebase.database.ChildEventListener (firebase-database, not served):
 * receives the children of a location or query one by one, see Repo. previousChildName is the key
 * of the child before this one in query order, null for the first.
 */
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot dataSnapshot, String previousChildName);

    void onChildChanged(DataSnapshot dataSnapshot, String previousChildName);

    void onChildRemoved(DataSnapshot dataSnapshot);

    void onChildMoved(DataSnapshot dataSnapshot, String previousChildName);

    void onCancelled(DatabaseError databaseError);
}
