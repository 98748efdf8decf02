package com.taltevo.android.volley.framwork;

/**
 * The server's response could not be parsed.
 */
public class ParseError extends com.android.volley.ParseError {

    public ParseError(Throwable cause) {
        super(cause);
    }
}
