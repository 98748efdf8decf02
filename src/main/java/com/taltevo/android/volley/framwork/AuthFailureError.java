package com.taltevo.android.volley.framwork;

/**
 * Headers or body for a request could not be made.
 */
public class AuthFailureError extends com.android.volley.AuthFailureError {
}
