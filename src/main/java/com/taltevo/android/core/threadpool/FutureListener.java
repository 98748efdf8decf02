/*
 * Gets the job's Future once the job has finished running.
 */
package com.taltevo.android.core.threadpool;

public interface FutureListener<T> {
    void onFutureDone(Future<T> future);
}
