// Stand-in for uCrop (not served), under its obfuscated names: the crop fragment's BitmapCropCallback, which turns the
// saved crop (or its failure) into the fragment's result for its callback.
package f.l.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class i_2 {
    /** The result code of a failed crop. */
    public static final int RESULT_ERROR = 96;

    public final h_2 fragment;

    public i_2(h_2 fragment) {
        this.fragment = fragment;
    }

    public void onBitmapCropped(Uri output, int width, int height) {
        fragment.a.loadingProgress(false);
        fragment.a.onCropFinish(new h_2.c(Activity.RESULT_OK, new Intent().putExtra(f.l.a.a.c, output)));
    }

    public void onCropFailure(Throwable error) {
        fragment.a.loadingProgress(false);
        fragment.a.onCropFinish(new h_2.c(RESULT_ERROR, new Intent().putExtra(f.l.a.a.d, error)));
    }
}
