package com.taltevo.android.router;

import android.content.Context;
import android.net.Uri;

/** Told what became of a router URL that was opened. */
public interface RouterCallback {

    void beforeOpen(Context context, Uri uri);

    void afterOpen(Context context, Uri uri);

    void notFound(Context context, Uri uri);

    void error(Context context, Uri uri, Throwable e);
}
