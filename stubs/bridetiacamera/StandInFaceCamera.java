/*
 * Stand-in for the phone's front camera (no camera here): its preview always holds a face while it runs, and the
 * picture it takes is a plain drawn face (a skin-coloured oval on grey), as JPEG bytes.
 */
package bridetiacamera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

public final class StandInFaceCamera {
    private boolean previewing;

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    /** Whether the preview shows a face. */
    public boolean faceInPreview() {
        return previewing;
    }

    public void takePicture(Camera.PictureCallback callback) {
        Bitmap picture = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.GRAY);
        Paint skin = new Paint(Paint.ANTI_ALIAS_FLAG);
        skin.setColor(Color.rgb(224, 172, 105));
        canvas.drawOval(new RectF(50, 60, 190, 260), skin);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        callback.onPictureTaken(out.toByteArray(), null);
    }
}
