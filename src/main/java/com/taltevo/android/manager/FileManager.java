package com.taltevo.android.manager;

import android.content.Context;

import com.taltevo.android.utils.EncryptUtils;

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

    /** A file of that name in the app's cache directory (for pictures on their way to upload). */
    public static File getTempFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    /** A file of that name in the app's resource store (files that web pages picked), making the store if needed. */
    public static File getResourceFile(Context context, String name) {
        File dir = new File(context.getFilesDir(), "resource");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /** Where the picture at that url is kept once loaded: a file named after the url's MD5 in the app's cache. */
    public static File getCachePicFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "pic");
        dir.mkdirs();
        return new File(dir, EncryptUtils.digestMD5(url));
    }

    /** A new path for a photo to take, in the app's pictures directory (made if needed). */
    public static String createImagePath(Context context) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** Where downloaded attachments are kept: the app's download directory (made if needed). */
    public static File getFilesDir(Context context) {
        File dir = new File(context.getFilesDir(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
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
