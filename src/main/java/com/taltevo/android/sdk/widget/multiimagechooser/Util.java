package com.taltevo.android.sdk.widget.multiimagechooser;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Picture helpers of the image chooser. */
public final class Util {

    private Util() {
    }

    /** The bitmap as PNG bytes; the bitmap is recycled after when asked. */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
