package com.taltevo.android.oa.filemanager;

import android.os.Environment;

import java.io.File;

/** Where the file manager keeps the files it downloads for viewing. */
public class FileManagerConstants {

    public static final String FILE_MANAGER_EXTERNAL_STORAGE_DIRECTORY_CACHE_PATH =
            Environment.getExternalStorageDirectory().getPath() + File.separator + "filemanager" + File.separator + "cache" + File.separator;
}
