package com.taltevo.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decoding pictures from files at a reduced size. */
public class ImageUtils {

    /** Saves a picture to the gallery; its content url, or null when it could not be saved. */
    public static String insertImage(android.content.ContentResolver resolver, Bitmap bitmap, String title, String description) {
        if (bitmap == null) {
            return null;
        }
        return android.provider.MediaStore.Images.Media.insertImage(resolver, bitmap, title, description);
    }

    /** What the size given to {@link #decodeThumbnail(String, int, Limit)} limits. */
    public enum Limit {
        /** The longer side. */
        MAX_SIZE
    }

    /** The picture in the file at path, its longer side at most size. */
    public static Bitmap decodeThumbnail(String path, int size) {
        return decodeThumbnail(path, size, Limit.MAX_SIZE);
    }

    /** The picture in the file at path, scaled down (by powers of two, then exactly) so its longer side is at most size. */
    public static Bitmap decodeThumbnail(String path, int size, Limit limit) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (size > 0 && longer / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || size <= 0) {
            return bitmap;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= size) {
            return bitmap;
        }
        float scale = (float) size / side;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** The picture in file, scaled down (by powers of two) to about fit width x height; null when it is no picture. */
    public static Bitmap decodeFile(int width, int height, java.io.File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width > 0 && height > 0 && bounds.outWidth / (options.inSampleSize * 2) >= width
                && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
