package com.taltevo.android.utils;

/** The app's folder names on the external storage. */
public class FileConstants {
    /** The app's root folder, where the developer tools write what they export. */
    public static final String PATH_ROOT = "taltevo";
}
