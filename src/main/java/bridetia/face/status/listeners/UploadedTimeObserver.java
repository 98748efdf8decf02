package bridetia.face.status.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;

public final class UploadedTimeObserver implements Observer {

    public final FaceUploadedFragment fragment;

    public UploadedTimeObserver(FaceUploadedFragment faceUploadedFragment) {
        this.fragment = faceUploadedFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceUploadedFragment faceUploadedFragment = this.fragment;
        String str2 = (String) o;
        FaceUploadedFragment.Companion companion = FaceUploadedFragment.Companion;
        if (!Utils.isNullString(str2)) {
            BridetiaFragmentFaceUploadedBinding bridetiaFragmentFaceUploadedBinding = faceUploadedFragment.h;
            bridetiaFragmentFaceUploadedBinding.tvUploadTime.setVisibility(0);
            BridetiaFragmentFaceUploadedBinding bridetiaFragmentFaceUploadedBinding2 = faceUploadedFragment.h;
            bridetiaFragmentFaceUploadedBinding2.tvUploadTime.setText(faceUploadedFragment.getString(R.string.bridetia_face_upload_time, str2));
            return;
        }
        BridetiaFragmentFaceUploadedBinding bridetiaFragmentFaceUploadedBinding3 = faceUploadedFragment.h;
        bridetiaFragmentFaceUploadedBinding3.tvUploadTime.setVisibility(8);
    }
}
