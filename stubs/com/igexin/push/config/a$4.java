/*
 * Stand-in: Getui push SDK's task that saves the switch d_2.e in the config store (com.igexin.push.config.a$4, not served).
 */
package com.igexin.push.config;
import com.igexin.push.e.d_2;

public class a$4 extends d_2 {

    private final a config;

    public a$4(a config) {
        this.config = config;
    }

    @Override
    public void b() {
        config.values.put("e", com.igexin.push.config.d_2.e);
    }
}
