/*
 * Stand-in: Getui push SDK's task runner (com.igexin.b.a.b.e, not served): a() is the runner;
 * a(task, ..) queues a task in s and runs it on the runner's thread unless it was dropped meanwhile; f is the
 * key of the session's packets when no other is given (none here); c() marks a packet made (nothing is kept).
 */
package com.igexin.b.a.b;
import com.igexin.b.a.d.f_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e_2 {

    private static final e_2 INSTANCE = new e_2();

    public final com.igexin.b.a.d.e_2<f_2> s = new com.igexin.b.a.d.e_2<>();
    public String f;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static e_2 a() {
        return INSTANCE;
    }

    public static void c() {
    }

    public boolean a(f_2 task, boolean first, boolean once) {
        s.add(task);
        executor.execute(() -> {
            if (s.take(task)) {
                task.run();
            }
        });
        return true;
    }
}
