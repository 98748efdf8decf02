package com.taltevo.android.utils;

import java.io.Closeable;

/** Small helpers used everywhere: empty-string checks and quiet closing of cursors and streams. */
public class Utils {

    /** True when the string is null, empty or only blanks. */
    public static boolean isNullString(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** The same for text such as an EditText's. */
    public static boolean isNullString(CharSequence str) {
        return str == null || isNullString(str.toString());
    }

    /** Closes a cursor, stream or anything closeable, ignoring null and errors. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
