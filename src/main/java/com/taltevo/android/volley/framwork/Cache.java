/*
 * Narrows Volley's cache so that lookups return this package's Entry, and provides copyOf to turn
 * any Volley entry into one.
 */
package com.taltevo.android.volley.framwork;

/**
 * Volley's cache, whose entries are this package's {@link Entry}.
 */
public interface Cache extends com.android.volley.Cache {

    @Override
    Entry get(String key);

    class Entry extends com.android.volley.Cache.Entry {

        public static Entry copyOf(com.android.volley.Cache.Entry from) {
            // Null and entries that are already of this type come back as the same object, so no
            // copy is made.
            if (from == null || from instanceof Entry) {
                return (Entry) from;
            }
            // The copy is shallow: the data array and both header collections are shared with the
            // source entry, not cloned.
            Entry entry = new Entry();
            entry.data = from.data;
            entry.etag = from.etag;
            entry.serverDate = from.serverDate;
            entry.lastModified = from.lastModified;
            entry.ttl = from.ttl;
            entry.softTtl = from.softTtl;
            entry.responseHeaders = from.responseHeaders;
            entry.allResponseHeaders = from.allResponseHeaders;
            return entry;
        }
    }
}
