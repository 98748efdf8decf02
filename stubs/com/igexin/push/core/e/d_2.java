/*
 * Stand-in: Getui push SDK's message cache (com.igexin.push.core.e.d, not served): a() is the
 * cache; a_4 the messages waiting for an answer; b(message) adds one; a(id) finds one; a(message) its saved row,
 * which the task d_2$3 writes back.
 */
package com.igexin.push.core.e;
import com.igexin.push.core.b.i_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    public final List<i_2> a_4 = new CopyOnWriteArrayList<>();
    final Map<Long, String> rows = new HashMap<>();

    public static d_2 a() {
        return INSTANCE;
    }

    public void b(i_2 message) {
        a_4.add(message);
        rows.put(message.a, a(message));
    }

    public i_2 a(long id) {
        for (i_2 message : a_4) {
            if (message.a == id) {
                return message;
            }
        }
        return null;
    }

    public static String a(i_2 message) {
        return message.a + "," + message.c + "," + message.d + "," + message.e + "," + message.b;
    }
}
