/*
 * Runs jobs on four fixed worker threads and hands each caller a Worker that is both the job's
 * Future and the JobContext the job polls for cancellation. A worker runs its job, then stores the
 * result under its own lock and wakes any thread blocked in get. After that it calls the listener,
 * either directly on the worker thread or posted to the main looper when the UI flag is set.
 */
package com.taltevo.android.core.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs jobs in the background. The listener is told when a job ends: on the main thread when
 * {@code uiThreadCallback} is set (after {@code delay} ms, the low bits of the priority), else on the worker.
 */
public class ThreadPool {
    /** Flag: the listener is called on the main thread. */
    public static final int FLAG_UI_CALLBACK = 0x40000000;

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Job<T> {
        T run(JobContext jc);
    }

    public interface JobContext {
        boolean isCancelled();
    }

    /** Runs a job whose result nobody waits for. */
    public <T> Future<T> submit(Job<T> job) {
        return submit(job, null, false, 0);
    }

    public <T> Future<T> submit(Job<T> job, FutureListener<T> listener) {
        return submit(job, listener, false, 0);
    }

    public <T> Future<T> submit(Job<T> job, FutureListener<T> listener, boolean uiThreadCallback) {
        return submit(job, listener, uiThreadCallback, 0);
    }

    public <T> Future<T> submit(Job<T> job, FutureListener<T> listener, boolean uiThreadCallback, int priority) {
        // The UI flag and the delay share one int. For example, true with priority 300 gives
        // 0x4000012C, so the listener is posted 300 ms later. A priority that already carries the
        // flag also goes to the main thread.
        Worker<T> worker = new Worker<>(job, listener, uiThreadCallback ? priority | FLAG_UI_CALLBACK : priority);
        executor.execute(worker);
        return worker;
    }

    private class Worker<T> implements Runnable, Future<T>, JobContext {
        private final Job<T> job;
        private final FutureListener<T> listener;
        private volatile int flags;
        private volatile boolean cancelled;
        private volatile boolean done;
        private T result;

        Worker(Job<T> job, FutureListener<T> listener, int flags) {
            this.job = job;
            this.listener = listener;
            this.flags = flags;
        }

        @Override
        public void run() {
            T value = null;
            // A job cancelled before it starts is skipped, yet the worker still marks itself done,
            // stores null and calls the listener.
            if (!cancelled) {
                try {
                    value = job.run(this);
                } catch (RuntimeException e) {
                    value = null;
                }
            }
            synchronized (this) {
                result = value;
                done = true;
                notifyAll();
            }
            if (listener == null) {
                return;
            }
            if ((flags & FLAG_UI_CALLBACK) != 0) {
                // Only the low 16 bits are the delay, so it is at most 65535 ms. flags is read
                // here, so addFlag or removeFlag before this point changes where the listener
                // runs.
                mainHandler.postDelayed(() -> listener.onFutureDone(this), flags & 0xFFFF);
            } else {
                listener.onFutureDone(this);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public synchronized T get() {
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and null is returned, the same value a failed
                    // job gives.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return result;
        }

        @Override
        public void addFlag(int flag) {
            flags |= flag;
        }

        @Override
        public void removeFlag(int flag) {
            flags &= ~flag;
        }
    }
}
