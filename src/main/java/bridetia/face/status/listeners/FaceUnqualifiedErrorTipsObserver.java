package bridetia.face.status.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadErrorByAdminBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceUnqualifiedErrorTipsObserver implements Observer<String> {
    public final FaceUnqualifiedFragment fragment;

    @Override
    public final void onChanged(String str) {
        String errorTips = str;
        FaceUnqualifiedFragment.Companion companion = FaceUnqualifiedFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        if (!Utils.isNullString(errorTips)) {
            BridetiaFragmentFaceUploadErrorByAdminBinding textBinding = fragment.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.tvErrorTips.setText(errorTips);
            BridetiaFragmentFaceUploadErrorByAdminBinding visibleBinding = fragment.binding;
            Intrinsics.checkNotNull(visibleBinding);
            visibleBinding.tvErrorTips.setVisibility(0);
            return;
        }
        BridetiaFragmentFaceUploadErrorByAdminBinding hiddenBinding = fragment.binding;
        Intrinsics.checkNotNull(hiddenBinding);
        hiddenBinding.tvErrorTips.setVisibility(4);
    }

    public FaceUnqualifiedErrorTipsObserver(FaceUnqualifiedFragment faceUnqualifiedFragment) {
        this.fragment = faceUnqualifiedFragment;
    }
}
