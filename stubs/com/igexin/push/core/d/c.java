/*
 * Stand-in: Getui push SDK's settings (com.igexin.push.core.d.c, not served): a() is the
 * store; a(key, value) saves a value; b(key) reads a number (0 when none); a(key, fallback..) a flag.
 */
package com.igexin.push.core.d;
import java.util.HashMap;
import java.util.Map;

public class c {

    private static final c INSTANCE = new c();
    private final Map<String, Object> values = new HashMap<>();

    public static c a() {
        return INSTANCE;
    }

    public synchronized void a(String key, Object value) {
        values.put(key, value);
    }

    public synchronized long b(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public synchronized boolean a(String key, boolean... fallback) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return fallback.length > 0 && fallback[0];
    }
}
