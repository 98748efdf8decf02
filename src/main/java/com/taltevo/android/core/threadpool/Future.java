package com.taltevo.android.core.threadpool;

/** A job submitted to the {@link ThreadPool}: its state, its result and its flags. */
public interface Future<T> {
    void cancel();

    boolean isCancelled();

    boolean isDone();

    T get();

    void addFlag(int flag);

    void removeFlag(int flag);
}
