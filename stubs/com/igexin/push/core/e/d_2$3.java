/*
 * Stand-in: Getui push SDK's task that writes a cached message's row back (com.igexin.push.core.e.d$3, not served).
 */
package com.igexin.push.core.e;
import com.igexin.push.e.d_2;

public class d_2$3 extends d_2 {

    private final com.igexin.push.core.e.d_2 store;
    private final String row;
    private final long id;

    public d_2$3(com.igexin.push.core.e.d_2 store, String row, long id) {
        this.store = store;
        this.row = row;
        this.id = id;
    }

    @Override
    public void b() {
        synchronized (store) {
            store.rows.put(id, row);
        }
    }
}
