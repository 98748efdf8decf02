package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.taltevo.android.gallery.module.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Writes pictures with a text watermark (the given text, else the time it is made) in their lower right corner,
 * off the main thread; the callback hears of the start and of the files written, on the main thread.
 */
public class WaterMarkHelper {

    /** What a watermark run tells its caller; override what you need. */
    public abstract static class SimpleCallback {
        public void waterMarkStart() {
        }

        public void waterMarkCompleted(File dstFile) {
        }

        public void waterMarkCompleted(ArrayList<Image> localImages) {
        }

        public void waterMarkCompleted(List<File> dstFiles) {
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String waterMarkText;

    public WaterMarkHelper(Context context) {
        this.context = context;
    }

    public void setWaterMarkText(String waterMarkText) {
        this.waterMarkText = waterMarkText;
    }

    /** Writes the picture at srcPath, watermarked, to dstFile. */
    public void waterMark(String srcPath, File dstFile, SimpleCallback callback) {
        callback.waterMarkStart();
        new Thread(() -> {
            boolean written = mark(srcPath, dstFile);
            MAIN.post(() -> callback.waterMarkCompleted(written ? dstFile : null));
        }, "watermark").start();
    }

    /** Writes each picture of srcPaths, watermarked, to the file at the same place in dstFiles. */
    public void waterMark(List<String> srcPaths, List<File> dstFiles, SimpleCallback callback) {
        callback.waterMarkStart();
        new Thread(() -> {
            List<File> written = new ArrayList<>();
            for (int i = 0; i < srcPaths.size() && i < dstFiles.size(); i++) {
                if (mark(srcPaths.get(i), dstFiles.get(i))) {
                    written.add(dstFiles.get(i));
                }
            }
            MAIN.post(() -> callback.waterMarkCompleted(written));
        }, "watermark").start();
    }

    private boolean mark(String srcPath, File dstFile) {
        Bitmap source = BitmapFactory.decodeFile(srcPath);
        if (source == null) {
            return false;
        }
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        paint.setTextSize(Math.max(16f, bitmap.getWidth() / 24f));
        paint.setTextAlign(Paint.Align.RIGHT);
        String text = waterMarkText != null ? waterMarkText
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        float margin = paint.getTextSize() / 2;
        canvas.drawText(text, bitmap.getWidth() - margin, bitmap.getHeight() - margin, paint);
        File parent = dstFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dstFile)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
