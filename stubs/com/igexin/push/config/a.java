/*
 * Stand-in: Getui push SDK's config store (com.igexin.push.config.a, not served): a() is the
 * store; the tasks a$3 and a$4 write a changed switch into it.
 */
package com.igexin.push.config;
import java.util.HashMap;
import java.util.Map;

public class a {

    private static final a INSTANCE = new a();

    final Map<String, Integer> values = new HashMap<>();

    public static a a() {
        return INSTANCE;
    }
}
