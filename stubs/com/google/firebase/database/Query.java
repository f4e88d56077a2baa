/*
 * Part of the Realtime Database stand-in (see FirebaseDatabase): a location with an order and a
 * limit for the children it reports.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
    }

    /** Children by key, the default order. */
    public Query orderByKey() {
        return new Query(database, path, null, limitToLast);
    }

    /**
     * Children by the value at {@code path} ("a" or "a/b") under each: missing first, then
     * booleans, numbers, strings, maps; ties by key.
     */
    public Query orderByChild(String path) {
        return new Query(database, this.path, path, limitToLast);
    }

    /** Only the last {@code limit} children in this order. */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, limit);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, false);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, true);
        return listener;
    }

    /** Stops {@code listener}, added at this location, from hearing of later changes. */
    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(path, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** The data here now, its children in this query's order and limit. */
    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = database.valueAt(path);
        if (!(value instanceof Map)) {
            return new DataSnapshot(getRef(), value);
        }
        final Map<String, Object> children = (Map<String, Object>) value;
        // Keys keep plain string order, so "10" comes before "9", where the real client puts keys
        // that are 32-bit integers first, in numeric order.
        List<String> keys = new ArrayList<>(children.keySet());
        if (orderByChild != null) {
            Collections.sort(keys, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    int byValue = compareValues(childValue(children.get(a)), childValue(children.get(b)));
                    return byValue != 0 ? byValue : a.compareTo(b);
                }
            });
        }
        // A limit of zero or below means no limit here, while the real limitToLast throws for it.
        if (limitToLast > 0 && keys.size() > limitToLast) {
            keys = keys.subList(keys.size() - limitToLast, keys.size());
        }
        Map<String, Object> ordered = new LinkedHashMap<>();
        for (String key : keys) {
            ordered.put(key, children.get(key));
        }
        return new DataSnapshot(getRef(), ordered);
    }

    private Object childValue(Object node) {
        for (String key : orderByChild.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    private static int compareValues(Object a, Object b) {
        int byRank = Integer.compare(rank(a), rank(b));
        if (byRank != 0) {
            return byRank;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }
}
