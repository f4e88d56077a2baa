/*
 * Part of the Realtime Database stand-in (see FirebaseDatabase): hears the data at a location.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    /** The in-memory tree refuses no read, so this is never called here. */
    void onCancelled(DatabaseError databaseError);
}
