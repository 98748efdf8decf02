/*
 * Stand-in: Baidu location SDK's request handler (com.baidu.location.b.o, not served). There is no locating
 * engine here: a request handed to it is dropped.
 */
package com.baidu.location.b;

import android.os.Message;

public class o {

    private static final o INSTANCE = new o();

    public static o c() {
        return INSTANCE;
    }

    public void b(Message message) {
    }
}
