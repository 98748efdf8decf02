/*
 * Stand-in: Baidu location SDK's HTTP request (com.baidu.location.h.f, not served), the base of what the SDK's
 * posting threads (h.i, h.j, h.k, h.l) send: b() fills the url and the form (k), a(boolean) takes the result (j,
 * m). p counts the requests that failed in a row.
 */
package com.baidu.location.h;

import java.util.HashMap;
import java.util.Map;

public abstract class f_2 {

    public static int p;

    public String h;
    public int i = 1;
    public String j;
    public Map<String, Object> k = new HashMap<>();
    public byte[] m;

    public abstract void b();

    public abstract void a(boolean success);
}
