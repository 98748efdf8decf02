package com.base.support.util;

import java.util.Collections;
import java.util.List;

/** Sorting for the door-key lists: the list's own order (its elements are Comparable), stable. */
public class DateMath {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortList(List list) {
        Collections.sort(list);
    }
}
