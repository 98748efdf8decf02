package com.taltevo.android.utils;

import android.widget.ListView;

/** ListView helpers. */
public class ListViewUtils {

    /** Scrolls the list back to its first item. */
    public static void smoothScrollListViewToTop(ListView listView) {
        listView.smoothScrollToPosition(0);
    }
}
