// Stand-in for uCrop (not served), under its obfuscated names: UCropFragment. It shows the source picture in a crop
// view (f_4) that turns and scales it, and saves the crop: the picture turned, cut to the aspect ratio asked (centred),
// shrunk to the maximum size asked, in the format and quality asked. No touch gestures.
package f.l.a;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class h_2 extends Fragment {

    /** UCropFragment's result: a result code and its data. */
    public static class c {
        public final int a;
        public final Intent b;

        public c(int resultCode, Intent data) {
            this.a = resultCode;
            this.b = data;
        }
    }

    /** The crop view (GestureCropImageView): the picture, its angle and scale, and the crop. */
    public class CropImageView extends ImageView {
        private float angle;
        private float scale = 1f;
        private Bitmap source;

        CropImageView(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
        }

        /** Turns the picture by that many degrees. */
        public void l(float degrees) {
            angle = (angle + degrees) % 360;
            setRotation(angle);
            changed();
        }

        /** Scales the picture to that factor. */
        public void n(float factor) {
            scale = factor;
            setScaleX(factor);
            setScaleY(factor);
            changed();
        }

        public float getCurrentAngle() {
            return angle;
        }

        public float getMinScale() {
            return 1f;
        }

        /** The picture always fills the crop bounds here. */
        public void setImageToWrapCropBounds(boolean animate) {
        }

        /** Saves the crop to the output uri, off the main thread, and tells the callback on it. */
        public void j(final Bitmap.CompressFormat format, final int quality, final i_2 callback) {
            final Bundle args = getArguments();
            final Uri output = args.getParcelable(f.l.a.a.c);
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    Bitmap crop = crop(args);
                    try (OutputStream out = new FileOutputStream(output.getPath())) {
                        crop.compress(format, quality, out);
                    }
                    main.post(() -> callback.onBitmapCropped(output, crop.getWidth(), crop.getHeight()));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> callback.onCropFailure(e));
                }
            }).start();
        }

        private Bitmap crop(Bundle args) throws IOException {
            if (source == null) {
                throw new IOException("no picture to crop");
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            int width = turned.getWidth();
            int height = turned.getHeight();
            float ratioX = args.getFloat(f.l.a.a.e, 0f);
            float ratioY = args.getFloat(f.l.a.a.f_4, 0f);
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.round(height * ratioX / ratioY);
                } else {
                    height = Math.round(width * ratioY / ratioX);
                }
            }
            width = Math.max(1, Math.round(width / scale));
            height = Math.max(1, Math.round(height / scale));
            Bitmap cut = Bitmap.createBitmap(turned, (turned.getWidth() - width) / 2, (turned.getHeight() - height) / 2,
                    width, height);
            int maxX = args.getInt(f.l.a.a.g, 0);
            int maxY = args.getInt(f.l.a.a.h, 0);
            if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
                float shrink = Math.min((float) maxX / width, (float) maxY / height);
                cut = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(width * shrink)),
                        Math.max(1, Math.round(height * shrink)), true);
            }
            return cut;
        }

        private void changed() {
            if (m != null) {
                m.run();
            }
        }
    }

    public CropImageView f_4;
    /** Covers the crop view while the crop is saved. */
    public View h;
    public j_2 a;
    public Bitmap.CompressFormat i = Bitmap.CompressFormat.JPEG;
    public int j = 90;
    /** Told when the crop view's picture is turned or scaled. */
    public Runnable m;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a = (j_2) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String format = args.getString(f.l.a.a.a_2.b);
        if (format != null) {
            i = Bitmap.CompressFormat.valueOf(format);
        }
        FrameLayout root = new FrameLayout(getContext());
        f_4 = new CropImageView(getContext());
        Uri input = args.getParcelable(f.l.a.a.INPUT_URI);
        if (input != null) {
            f_4.source = BitmapFactory.decodeFile(input.getPath());
            f_4.setImageBitmap(f_4.source);
        }
        root.addView(f_4, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        h = new View(getContext());
        h.setClickable(false);
        root.addView(h, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }
}
