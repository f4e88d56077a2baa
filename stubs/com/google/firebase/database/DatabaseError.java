/*
 * Part of the Realtime Database stand-in (see FirebaseDatabase): the type of a refused read,
 * which the in-memory tree never makes.
 */
package com.google.firebase.database;

/**
 * Unlike the real type, this one has no code, message or exception to give.
 */
public class DatabaseError {
    private DatabaseError() {}
}
