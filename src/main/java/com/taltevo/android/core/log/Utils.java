/*
 * Both overloads treat null the same as empty, so callers need no separate null check.
 */
package com.taltevo.android.core.log;

import java.util.Collection;

/** Empty checks for text and collections. */
public class Utils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
