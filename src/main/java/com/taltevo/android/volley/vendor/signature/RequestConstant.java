package com.taltevo.android.volley.vendor.signature;

/**
 * Marks a request that sends signed parameters (see {@link SignatureHelper}).
 */
public interface RequestConstant {
}
