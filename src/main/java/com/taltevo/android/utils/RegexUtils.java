package com.taltevo.android.utils;

import java.util.regex.Pattern;

/** Patterns the app checks texts against. */
public class RegexUtils {

    private static final Pattern URL = Pattern.compile("^(https?|ftp)://\\S+$", Pattern.CASE_INSENSITIVE);

    /** Whether the text is a web address (not a local path or content uri). */
    public static boolean isURL(String text) {
        return text != null && URL.matcher(text).matches();
    }
}
