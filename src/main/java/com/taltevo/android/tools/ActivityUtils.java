package com.taltevo.android.tools;

/** Small checks for screens. */
public class ActivityUtils {

    /** reference itself; a null reference is a programming error and throws. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
