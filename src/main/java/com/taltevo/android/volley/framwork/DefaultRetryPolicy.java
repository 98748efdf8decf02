/*
 * Volley's default retry policy, built from the first timeout, the number of retries and the
 * factor each retry's timeout grows by.
 */
package com.taltevo.android.volley.framwork;

public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
