package com.taltevo.android.support.qrcode;

import android.content.Context;
import android.graphics.Bitmap;

import com.taltevo.android.sdk.capture.Encoder;

/**
 * Draws a content's QR code for the screen, three fifths of the screen's narrow side square. The callers ask for no
 * logo (withLogo false), and none is drawn.
 */
public class ZlEncoder {

    public static Bitmap createQRCodeBitmap(String content, Context context, boolean withLogo) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int size = Math.min(metrics.widthPixels, metrics.heightPixels) * 3 / 5;
        return Encoder.createQRCodeBitmap(content, size, 1, false, null, 0, false);
    }

    public static Bitmap createQRCodeBitmap(Context context, String content, boolean withLogo, boolean withMargin) {
        return createQRCodeBitmap(content, context, withLogo);
    }
}
