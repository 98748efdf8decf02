package bridetia.face.status.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadErrorByUserBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceUnqualifiedErrorTipsObserver2 implements Observer {

    public final FaceUnqualifiedWithOldFragment fragment;

    public FaceUnqualifiedErrorTipsObserver2(FaceUnqualifiedWithOldFragment faceunqualifiedwitholdfragment) {
        this.fragment = faceunqualifiedwitholdfragment;
    }

    @Override
    public final void onChanged(Object o) {
        String it = (String) o;
        FaceUnqualifiedWithOldFragment.Companion companion = FaceUnqualifiedWithOldFragment.Companion;
        FaceUnqualifiedWithOldFragment faceunqualifiedwitholdfragment = this.fragment;
        Intrinsics.checkNotNullParameter(faceunqualifiedwitholdfragment, StringFog.decrypt(""));
        if (!Utils.isNullString(it)) {
            BridetiaFragmentFaceUploadErrorByUserBinding binding = faceunqualifiedwitholdfragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvErrorTips.setText(it);
            BridetiaFragmentFaceUploadErrorByUserBinding binding2 = faceunqualifiedwitholdfragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.tvErrorTips.setVisibility(0);
            return;
        }
        BridetiaFragmentFaceUploadErrorByUserBinding binding3 = faceunqualifiedwitholdfragment.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.tvErrorTips.setVisibility(8);
    }
}
