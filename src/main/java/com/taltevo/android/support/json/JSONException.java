package com.taltevo.android.support.json;

/** A JSON text that cannot be parsed, or a value of the wrong type. */
public class JSONException extends Exception {

    public JSONException(String message) {
        super(message);
    }

    public JSONException(Throwable cause) {
        super(cause);
    }
}
