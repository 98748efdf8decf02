package com.taltevo.android.services;

import android.content.Context;

import com.taltevo.android.developer.ELog;

/**
 * Asks for a data kind of the current user to be synced again from the server (1 = messages, 2 = addresses).
 * The sync service itself is not part of this build: the request is logged.
 */
public class DataSync {

    public static void startService(Context context, int type) {
        ELog.d("DataSync", "sync requested: " + type);
    }
}
