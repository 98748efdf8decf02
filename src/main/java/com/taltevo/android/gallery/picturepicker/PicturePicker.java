/*
 * Launched through action, the activity hands off at once to a camera or file-picking app. When
 * that app returns, the picture is turned into a JPEG at the asked path: cut around its centre to
 * the asked aspect ratio and shrunk to fit the asked size, never enlarged. The caller gets
 * RESULT_OK only when the file was written, and RESULT_CANCELED otherwise.
 */
package com.taltevo.android.gallery.picturepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera app or picks one from the album, cuts it to the asked aspect
 * ratio, scales it down to fit the asked size and writes it as a JPEG to the output path; the caller
 * gets RESULT_OK once the file is written.
 */
public class PicturePicker extends Activity {

    public enum TYPE {
        TYPE_CAMERA, TYPE_ALBUM
    }

    private static final String KEY_TYPE = "type";
    private static final String KEY_OUTPUT_X = "outputX";
    private static final String KEY_OUTPUT_Y = "outputY";
    private static final String KEY_ASPECT_X = "aspectX";
    private static final String KEY_ASPECT_Y = "aspectY";
    private static final String KEY_OUTPUT_PATH = "outputPath";
    private static final int REQUEST_PICTURE = 1;

    /**
     * Any type but TYPE_CAMERA opens the album, and write treats aspect values below 1 as 1.
     */
    public static void action(Activity activity, int requestCode, TYPE type, int outputX, int outputY, int aspectX,
                              int aspectY, String outputPath) {
        Intent intent = new Intent(activity, PicturePicker.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_OUTPUT_X, outputX);
        intent.putExtra(KEY_OUTPUT_Y, outputY);
        intent.putExtra(KEY_ASPECT_X, aspectX);
        intent.putExtra(KEY_ASPECT_Y, aspectY);
        intent.putExtra(KEY_OUTPUT_PATH, outputPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the picking app is already running, so it is not launched a second
        // time; its answer still reaches onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (getIntent().getSerializableExtra(KEY_TYPE) == TYPE.TYPE_CAMERA) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        try {
            startActivityForResult(pick, REQUEST_PICTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap picture = null;
        if (resultCode == RESULT_OK && data != null) {
            // An album pick returns a content uri, while a camera app given no output file returns
            // a small bitmap under the extras key data.
            if (data.getData() != null) {
                picture = decode(data.getData());
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                picture = (Bitmap) data.getExtras().get("data");
            }
        }
        setResult(picture != null && write(picture) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // Null when no stream opens or BitmapFactory cannot decode the bytes, which ends as
            // RESULT_CANCELED.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private boolean write(Bitmap picture) {
        Intent intent = getIntent();
        int aspectX = Math.max(1, intent.getIntExtra(KEY_ASPECT_X, 1));
        int aspectY = Math.max(1, intent.getIntExtra(KEY_ASPECT_Y, 1));
        int width = picture.getWidth();
        int height = picture.getHeight();
        // Long products keep the ratio test from overflowing. Example: 4000x3000 with aspect 1:1
        // is too wide, so width becomes 3000 and the cut starts at x 500, y 0.
        if ((long) width * aspectY > (long) height * aspectX) {
            width = height * aspectX / aspectY;
        } else {
            height = width * aspectY / aspectX;
        }
        Bitmap cut = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2,
                width, height);
        // A missing output size leaves that side at scale 1, and the min with 1f keeps the picture
        // from being enlarged; 3000x3000 asked at 600x600 gives scale 0.2, so 600x600.
        float scale = Math.min(1f, Math.min(intent.getIntExtra(KEY_OUTPUT_X, width) / (float) width,
                intent.getIntExtra(KEY_OUTPUT_Y, height) / (float) height));
        // At least 1 pixel per side, since createScaledBitmap rejects a zero size.
        Bitmap out = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        // A missing output path makes FileOutputStream throw, which the catch below turns into a
        // failed write.
        try (OutputStream stream = new FileOutputStream(intent.getStringExtra(KEY_OUTPUT_PATH))) {
            return out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
