/*
 * Wraps one ContentObserver that forwards every change notification for a set of uris, and the
 * uris below them, to a ContentListener on the main thread. Callers build it, call register to
 * start and unregister to stop; the registered flag makes repeated calls of either do nothing.
 */
package com.taltevo.android.cache.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/** Watches cache provider uris and tells its listener which one changed. */
public class ChangeNotifier {

    public interface ContentListener {
        void onContentDirty(Uri uri);
    }

    private final Context context;
    private final Uri[] uris;
    private final ContentListener listener;
    private final ContentObserver observer;
    private boolean registered;

    public ChangeNotifier(Context context, Uri[] uris, ContentListener listener) {
        // The application context is kept rather than the one given; with a null context register
        // and unregister do nothing.
        this.context = context == null ? null : context.getApplicationContext();
        this.uris = uris;
        this.listener = listener;
        // The main looper Handler makes onChange, and so onContentDirty, run on the main thread.
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                if (ChangeNotifier.this.listener != null) {
                    ChangeNotifier.this.listener.onContentDirty(uri);
                }
            }
        };
    }

    /** Starts watching; a uri still null (CacheProvider.CacheUri sets them when the provider starts) is skipped. */
    public ChangeNotifier register() {
        if (context != null && !registered && uris != null) {
            for (Uri uri : uris) {
                if (uri != null) {
                    context.getContentResolver().registerContentObserver(uri, true, observer);
                }
            }
            // Set once the loop ends even if every uri was skipped, so a second register does
            // nothing until unregister is called.
            registered = true;
        }
        return this;
    }

    public void unregister() {
        if (context != null && registered) {
            // One call detaches the observer from every uri it was registered on.
            context.getContentResolver().unregisterContentObserver(observer);
            registered = false;
        }
    }
}
