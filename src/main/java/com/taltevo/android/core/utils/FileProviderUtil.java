package com.taltevo.android.core.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** The uri to hand a file to another app (a camera) with: the app's file provider's, else the plain file uri. */
public class FileProviderUtil {

    public static Uri fromFile(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // no provider declared for that authority or path
            return Uri.fromFile(file);
        }
    }
}
