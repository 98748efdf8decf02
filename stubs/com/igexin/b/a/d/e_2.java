/*
 * Stand-in: Getui push SDK's task queue (com.igexin.b.a.d.e, not served): the tasks waiting
 * to run; a(type) drops those of a type.
 */
package com.igexin.b.a.d;
import java.util.ArrayList;
import java.util.List;

public class e_2<T> {

    final List<T> pending = new ArrayList<>();

    public synchronized void a(Class<?> type) {
        pending.removeIf(type::isInstance);
    }

    public synchronized void add(T task) {
        pending.add(task);
    }

    public synchronized boolean take(T task) {
        return pending.remove(task);
    }
}
