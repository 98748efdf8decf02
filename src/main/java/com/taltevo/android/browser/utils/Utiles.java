/*
 * Static helpers with no shared state: reading text from assets, files and http(s) urls, writing
 * and copying files into place, deleting trees, hashing files with MD5, escaping JSON for a
 * JavaScript string and checking the network type. Text is decoded and encoded as UTF-8, and
 * failures are swallowed: readers give "" or null, writers false or null, with a warning logged
 * for some.
 */
package com.taltevo.android.browser.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taltevo.android.developer.ELog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** File, asset and text helpers of the in-app browser and its offline packages. */
public class Utiles {

    private static final String TAG = "Utiles";

    /** The text of an asset, or "" when there is none. */
    public static String getStringInAssets(Context context, String name) {
        // try-with-resources closes the asset whether reading succeeds or fails; a missing asset
        // lands in the catch.
        try (InputStream in = context.getAssets().open(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ELog.w(TAG, "no asset " + name);
            return "";
        }
    }

    /** Escapes a JSON text so that it can stand inside a single-quoted JavaScript string. */
    public static String transcoding(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each char is looked at once, so backslashes added for a quote are never escaped
            // again; for example {"a":"it's"} becomes {"a":"it\'s"}, which stays one string inside
            // '...'.
            switch (c) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\'':
                    out.append("\\'");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                // JavaScript treats U+2028 and U+2029 as line terminators, which older engines
                // reject inside a string literal, so they are written as escapes like newline and
                // return.
                case '\u2028':
                    out.append("\\u2028");
                    break;
                case '\u2029':
                    out.append("\\u2029");
                    break;
                default:
                    out.append(c);
                    break;
            }
        }
        return out.toString();
    }

    public static String readFile(File file) {
        // A missing path or a directory gives null without trying to open it.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ELog.w(TAG, "cannot read " + file);
            return null;
        }
    }

    /** The text at an http(s) url, or null when it cannot be fetched. */
    public static String readRemoteFile(String url) {
        HttpURLConnection connection = null;
        try {
            // Blocks until the server answers, so callers run it off the main thread; a malformed
            // url throws an IOException and gives null.
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status but 200, such as 404 or 500, gives null without reading a body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            ELog.w(TAG, "cannot fetch " + url);
            return null;
        } finally {
            if (connection != null) {
                // The connection is released on every path, including the early returns.
                connection.disconnect();
            }
        }
    }

    /** Whether pages may load images: not on a mobile (metered) connection. */
    public static boolean supportLoadImge(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // True only for a connected network that is not mobile, such as Wi-Fi; no connectivity
        // service or no active network means false.
        return info != null && info.isConnected() && info.getType() != ConnectivityManager.TYPE_MOBILE;
    }

    /** Writes content to a file named type in the app's cache; answers its path, or null. */
    public static String writeOut(Context context, String type, String content) {
        // type is used as the file name, so a second write with the same type replaces the first.
        return writeOut(new File(context.getCacheDir(), type), content);
    }

    /** Writes content to file; answers its path, or null. */
    public static String writeOut(File file, String content) {
        try (InputStream in = new java.io.ByteArrayInputStream(
                (content == null ? "" : content).getBytes(StandardCharsets.UTF_8))) {
            return writeToFile(file, in) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeToFile(File file, InputStream in) {
        File parent = file.getParentFile();
        // Missing parent directories are created first; if that fails nothing is written.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // FileOutputStream truncates an existing file, and in is read to its end but left open for
        // its owner to close.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            ELog.w(TAG, "cannot write " + file);
            return false;
        }
    }

    public static boolean copyFile(File from, File to) {
        try (InputStream in = new FileInputStream(from)) {
            return writeToFile(to, in);
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file, or a directory with all it holds. */
    public static void clearFile(File file) {
        // listFiles is null for a plain file, so recursion stops there; children go first because
        // a directory must be empty to be deleted. Failed deletes are not reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                clearFile(child);
            }
        }
        file.delete();
    }

    /** The lower-case hex MD5 of a file, or null. */
    public static String fileMD5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                digest.update(buf, 0, len);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads each byte to two lower-case digits, so byte 0x0a gives "0a" and the
                // 16-byte digest gives 32 chars.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Reads in 8 KB chunks until end of stream and leaves the stream open; each caller closes it.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }
}
