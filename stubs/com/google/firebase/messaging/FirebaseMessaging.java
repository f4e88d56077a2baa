/*
 * Stand-in for the push messaging service's client, Firebase Cloud Messaging
 * (com.google.firebase:firebase-messaging). That client is served, but the token it gives comes
 * from Google's messaging servers through Google Play services, neither of which can be had here.
 * This one gives the installation a token of its own, a random id made once per process.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    /**
     * Differs on every launch, where the real token stays the same across launches until
     * refreshed.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** This installation's token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
