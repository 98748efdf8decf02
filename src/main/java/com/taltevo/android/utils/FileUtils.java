package com.taltevo.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.taltevo.android.core.utils.FileProviderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File name and copy helpers. */
public class FileUtils {

    /** The extension of a file name or path, without the dot; "" when there is none. */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The icon of a file by its name's type: the app has one file icon for every type. */
    public static int getFileImageResourceId(String name) {
        return com.taltevo.android.R.drawable.ic_file_other;
    }

    /** Copies from to to (making to's directory); true when done. */
    public static boolean copyFile(File from, File to) {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The last part of a path: the file's name. */
    public static String getFileName(String path) {
        return path == null ? null : new File(path).getName();
    }

    /** The MIME type of a file name by its extension; any type when it is not known. */
    public static String getMimeType(String fileName) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(fileName).toLowerCase(java.util.Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    /** Hands a file to the app that views its type; false when there is none. */
    public static boolean openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProviderUtil.fromFile(context, file), getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Appends text to a file (making it if needed). */
    public static void addContentToFile(String path, String content) {
        try (OutputStream out = new FileOutputStream(path, true)) {
            out.write(content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
