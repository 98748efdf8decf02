/*
 * Captures the application context when the system creates this provider at app start, and keeps
 * it in a static field for the image loader to read. The query, type, insert, delete and update
 * methods are stubs that return null or zero.
 */
package com.taltevo.android.imageloader;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Keeps the application context for ZLImageLoader.get(): created by the system when the app starts; serves no data. */
public class ImageLoaderProvider extends ContentProvider {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    public boolean onCreate() {
        // The field stays null until the system calls onCreate.
        context = getContext();
        // Returning true tells the system the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
