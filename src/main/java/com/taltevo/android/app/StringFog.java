package com.taltevo.android.app;

/** The code's string hider. Here it hides nothing: each string is kept as it is written. */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
