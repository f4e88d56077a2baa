/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves, together with its server: one JSON-like tree kept in memory for the
 * process. Writes apply at once; value listeners hear, on the main thread, the data at their
 * location when they are added and again after each change to it.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The tree: each node is a String, Long, Double, Boolean, or a map of child key to node. */
    private Map<String, Object> root = new TreeMap<>();
    private final List<Listening> listening = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Empties the tree and drops every listener, as a new process starts (tests). */
    public static synchronized void reset() {
        // The real client has no such call; references taken before keep the old instance and its
        // tree, and only later getInstance calls see a fresh one.
        instance = null;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** The node at {@code path}, or null. */
    synchronized Object valueAt(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Puts {@code value} (in stored form; null removes) at {@code path} and tells the listeners whose data changed. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        List<Object> before = new ArrayList<>();
        for (Listening l : listening) {
            before.add(valueAt(l.query.path));
        }
        Object written = with(root, path, 0, value);
        root = written == null ? new TreeMap<String, Object>() : (Map<String, Object>) written;
        for (int i = 0; i < listening.size(); i++) {
            Listening l = listening.get(i);
            // The whole location is compared, not the children the query keeps, so a change
            // outside an ordered or limited query's window still redelivers, where the real client
            // reports only changes to the query's own result.
            if (!Objects.equals(before.get(i), valueAt(l.query.path))) {
                deliver(l.query, l.listener);
            }
        }
    }

    /**
     * {@code node} with {@code value} at {@code path} from index {@code i}: new maps along the
     * path, so a node once read never changes; a map left empty is gone.
     */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        Map<String, Object> copy = node instanceof Map
                ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<String, Object>();
        Object child = with(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            copy.remove(path.get(i));
        } else {
            copy.put(path.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    synchronized void listen(Query query, ValueEventListener listener, boolean continuing) {
        if (continuing) {
            listening.add(new Listening(query, listener));
        }
        deliver(query, listener);
    }

    synchronized void stopListening(List<String> path, ValueEventListener listener) {
        for (int i = listening.size() - 1; i >= 0; i--) {
            Listening l = listening.get(i);
            if (l.listener == listener && l.query.path.equals(path)) {
                listening.remove(i);
            }
        }
    }

    private void deliver(final Query query, final ValueEventListener listener) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(query.snapshot());
            }
        });
    }

    private static class Listening {
        final Query query;
        final ValueEventListener listener;

        Listening(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
