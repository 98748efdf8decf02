/*
 * Lets a caller block until the one request it listens to delivers a result or an error. The two
 * callbacks store the outcome under this object's monitor and call notifyAll, which wakes waiting
 * get calls. cancel never cancels anything, and isCancelled is always false.
 */
package com.taltevo.android.volley.framwork.toolbox;

import com.android.volley.VolleyError;
import com.taltevo.android.volley.framwork.Response;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is both the listener and the error listener of one request, for calls made off the main thread.
 */
public class RequestFuture<T> implements Future<T>, Response.Listener<T>, Response.ErrorListener {

    /**
     * A separate flag, so that a null response still counts as received.
     */
    public boolean resultReceived;
    public T result;
    public VolleyError exception;

    public static <E> RequestFuture<E> newFuture() {
        return new RequestFuture<E>();
    }

    private RequestFuture() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            // With no timeout, doGet never throws TimeoutException, so reaching this point breaks
            // that rule and is reported as an assertion.
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        // An error is checked before the result, so an error wins if both arrive.
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        if (resultReceived) {
            return result;
        }
        if (timeoutMs == null) {
            // The loop guards against spurious wakeups; wait(0) waits with no time limit.
            while (!isDone()) {
                wait(0);
            }
        } else if (timeoutMs > 0) {
            long now = System.currentTimeMillis();
            long deadline = now + timeoutMs;
            // For example, get(2, SECONDS) sets a deadline 2000 ms ahead, and each wakeup waits
            // only for the time that remains.
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = System.currentTimeMillis();
            }
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        // Reached when the deadline passed with neither callback called.
        if (!resultReceived) {
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return resultReceived || exception != null;
    }

    @Override
    public synchronized void onResponse(T response) {
        // The flag is set before notifyAll, so every woken waiter sees the request as done.
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        exception = error;
        notifyAll();
    }
}
