/*
 * Packs UTF-8 text into gzip bytes written as unwrapped Base64, and reverses that. Null input, or
 * any failure to decode or decompress, yields null instead of an exception.
 */
package com.taltevo.android.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Packs a text into gzip, kept as Base64 text in the caches, and unpacks it again. */
public class ZipUtil {

    public static String gzip(String text) {
        if (text == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Try-with-resources closes the gzip stream before out is read; closing writes the gzip
        // trailer, so bytes read inside the block would be incomplete.
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String gunzip(String packed) {
        if (packed == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Base64.decode throws IllegalArgumentException on malformed text; it is caught below
        // together with I/O errors such as a missing gzip header.
        try (GZIPInputStream zip = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(packed, Base64.NO_WRAP)))) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = zip.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
