/*
 * Stand-in: the handler of Baidu location SDK's periodic alarm (com.baidu.location.c.c, not served). Its owner's
 * re-arm and stop steps are the SDK's own private code, out of reach here: the messages it is sent are dropped.
 */
package com.baidu.location.c;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class c extends Handler {

    public c(Object owner) {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message) {
    }
}
