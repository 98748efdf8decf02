package bridetia.face.entry.listeners;

import android.hardware.Camera;

import com.taltevo.android.app.StringFog;

import timber.log.Timber;

public final class FaceCameraErrorCallback implements Camera.ErrorCallback {
    public static final FaceCameraErrorCallback instance;

    @Override public final void onError(int error, Camera camera) {
        Timber.e(StringFog.decrypt(""), new Object[]{error});
    }

    static {
        instance = new FaceCameraErrorCallback();
    }
}
