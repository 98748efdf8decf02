package com.taltevo.android.common.tools;

import android.os.Environment;

import java.io.File;

/** Where the app's crash reports are kept: a crash directory on the external storage. */
public class CrashHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public String getCrashFileSavePath() {
        return new File(Environment.getExternalStorageDirectory(), "crash").getAbsolutePath();
    }
}
