package punch.fragment.callback;

import android.text.TextUtils;

import com.taltevo.android.vendor.module.punch.fragment.PunchOutFragment;
import com.taltevo.android.vendor.module.punch.view.PunchOutProgressView;
import com.taltevo.android.volley.vendor.UploadRequest;

import java.io.File;

public final class CameraClickListener implements PunchOutProgressView.OnCameraClickListener {
    public final PunchOutFragment fragment;

    @Override
    public final void onClick() {



        fragment.progressView.update(PunchOutProgressView.STATE_UPLOADING);

        if (TextUtils.isEmpty(fragment.photoPath) || !new File(fragment.photoPath).exists()) {
            fragment.takePhoto();
        } else {
            UploadRequest request = new UploadRequest(fragment.getContext(), fragment.photoPath, fragment);
            request.setNeedCompress(fragment.needCompress);
            request.call();
        }

    }

    public CameraClickListener(PunchOutFragment fragment) {
        this.fragment = fragment;
    }
}
