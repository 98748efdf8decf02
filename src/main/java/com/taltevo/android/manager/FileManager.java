package com.taltevo.android.manager;

import android.content.Context;

import java.io.File;

/** The app's files on the device. */
public class FileManager {

    /** Deletes what the app keeps in its cache directories; true when all of it is gone. */
    public static Boolean ClearCache(Context context) {
        boolean cleared = deleteContents(context.getCacheDir());
        File externalCache = context.getExternalCacheDir();
        if (externalCache != null) {
            cleared &= deleteContents(externalCache);
        }
        return cleared;
    }

    private static boolean deleteContents(File dir) {
        boolean deleted = true;
        File[] files = dir.listFiles();
        if (files == null) {
            return true;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleted &= deleteContents(file);
            }
            deleted &= file.delete();
        }
        return deleted;
    }
}
