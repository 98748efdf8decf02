package com.taltevo.android.oa.filemanager.utils;

import com.taltevo.android.utils.EncryptUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Which files the file manager can show in the app, and the cache key of a file's content URI. */
public class FileManagerUtil {

    private static final List<String> OPENABLE = Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt",
            "jpg", "jpeg", "png", "gif", "bmp", "mp4", "3gp", "mov");

    /** True when the file's extension is one the viewer shows. */
    public static boolean canOpen(String fileName) {
        if (fileName == null) {
            return false;
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return false;
        }
        return OPENABLE.contains(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /** The name the downloaded copy of a content URI is cached under. */
    public static String getKeyByUri(String contentUri) {
        return EncryptUtils.digestMD5(contentUri == null ? "" : contentUri);
    }
}
