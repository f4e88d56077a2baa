/*
 * Part of the Realtime Database stand-in (see FirebaseDatabase): one location of the tree, to
 * read and write.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DatabaseReference extends Query {

    /** In ascending character order, so that keys made of them sort as their numbers do. */
    private static final String KEY_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new SecureRandom();
    private static long lastKeyTime;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, 0);
    }

    /** The location this one is under; null at the root. */
    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, path.subList(0, path.size() - 1));
    }

    /** The location at {@code pathString} ("a" or "a/b/c") under this one. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * A new child with a key of its own: eight characters of the time, never the same or earlier
     * than the last key's, then twelve random ones, so keys sort in the order they were made.
     */
    public DatabaseReference push() {
        long time;
        synchronized (DatabaseReference.class) {
            // A key made in the same millisecond as the last takes the next millisecond here,
            // where the real client keeps the time and steps up the random part instead.
            time = Math.max(System.currentTimeMillis(), lastKeyTime + 1);
            lastKeyTime = time;
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = KEY_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 8; i < key.length; i++) {
            key[i] = KEY_CHARS.charAt(random.nextInt(64));
        }
        return child(new String(key));
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Replaces the data here with {@code value} (maps, strings, numbers, booleans, dates; null removes it). */
    public Task<Void> setValue(Object value) {
        database.write(path, Nodes.store(value));
        // The task is already complete, unlike the real client's, which completes once the server
        // has taken the write.
        return Tasks.forResult(null);
    }

    /** Removes the data here, its children with it. */
    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Every location is always in memory here, so there is nothing to keep. */
    public void keepSynced(boolean keepSynced) {
    }
}
