package com.taltevo.android.vendor.module.bridetia.main.qrcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.taltevo.android.sdk.capture.Encoder;

/** Puts a door key on screen: a QR code drawn from its text, or a QR image sent as base64. */
public final class QRCodeUtil {

    public static final Companion Companion = new Companion();

    private QRCodeUtil() {
    }

    public static void displayQRImage(ImageView imageView, String content) {
        Companion.displayQRImage(imageView, content);
    }

    public static final class Companion {
        private Companion() {
        }

        public void displayQRImage(ImageView imageView, String content) {
            if (content == null || content.isEmpty()) {
                imageView.setImageBitmap(null);
                return;
            }
            Bitmap bitmap = Encoder.createQRCodeBitmap(content, 400, 0, false, null, 0, false);
            imageView.setImageBitmap(bitmap);
        }

        public void displayBase64QRImage(ImageView imageView, String base64) {
            if (base64 == null || base64.isEmpty()) {
                imageView.setImageBitmap(null);
                return;
            }
            byte[] data = Base64.decode(base64, Base64.NO_WRAP);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
        }
    }
}
