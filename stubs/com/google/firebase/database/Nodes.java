/*
 * Part of the Realtime Database stand-in (see FirebaseDatabase): turns what the app writes into
 * the tree's stored form, the way the real client does.
 */
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

final class Nodes {
    private Nodes() {}

    /**
     * Strings and booleans stay; numbers become Long or Double; a map becomes a node of its
     * entries; any other object, a java.util.Date among them, becomes the map of its bean
     * properties. Null and an empty map store nothing.
     */
    static Object store(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            return n.doubleValue() == n.longValue() ? (Object) n.longValue() : (Object) n.doubleValue();
        }
        Map<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                put(node, String.valueOf(e.getKey()), store(e.getValue()));
            }
        } else {
            // Only get-prefixed getters count, not is-getters or public fields as in the real
            // client; a List, having none, stores nothing where the real client stores its items
            // under keys 0, 1, 2.
            for (Method m : value.getClass().getMethods()) {
                String name = m.getName();
                if (name.startsWith("get") && name.length() > 3 && !name.equals("getClass")
                        && m.getParameterTypes().length == 0 && !Modifier.isStatic(m.getModifiers())) {
                    try {
                        put(node, Character.toLowerCase(name.charAt(3)) + name.substring(4), store(m.invoke(value)));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("Can't store " + name + " of " + value.getClass().getName(), e);
                    }
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(Map<String, Object> node, String key, Object value) {
        if (value != null) {
            node.put(key, value);
        }
    }
}
