/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), a sign-in service no
 * registry here serves. The signed-in account is the one in account.properties beside this
 * file; a test may sign another one in with signIn.
 */
package com.google.firebase.auth;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            Properties account = new Properties();
            try (InputStream in = FirebaseAuth.class.getResourceAsStream("account.properties")) {
                account.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("account.properties", e);
            }
            // Someone is always signed in from the first call here, whereas Firebase
            // Authentication gives null from getCurrentUser until a sign-in.
            instance = new FirebaseAuth();
            instance.signIn(account.getProperty("uid"), account.getProperty("name"),
                    account.getProperty("email"), account.getProperty("photo"));
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Makes this account the signed-in one (tests). */
    public void signIn(String uid, String displayName, String email, String photoUrl) {
        currentUser = new FirebaseUser(uid, displayName, email, photoUrl);
    }
}
