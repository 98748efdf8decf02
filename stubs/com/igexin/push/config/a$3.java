/*
 * Stand-in: Getui push SDK's task that saves the switch d_2.d in the config store (com.igexin.push.config.a$3, not served).
 */
package com.igexin.push.config;
import com.igexin.push.e.d_2;

public class a$3 extends d_2 {

    private final a config;

    public a$3(a config) {
        this.config = config;
    }

    @Override
    public void b() {
        config.values.put("d", com.igexin.push.config.d_2.d);
    }
}
