package bridetia.face.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentCommunityFaceBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment.UploadGuideClickListener;

public final class UploadIntroObserver implements Observer {

    public final FaceFragment faceFragment;

    public UploadIntroObserver(FaceFragment faceFragment) {
        this.faceFragment = faceFragment;
    }

    @Override
    public final void onChanged(Object t) {
        FaceFragment.Companion companion = FaceFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faceFragment, StringFog.decrypt(""));

        final String intro = (String) t;
        if (!(null == intro || kotlin.text.StringsKt.isBlank(intro))) {
            BridetiaFragmentCommunityFaceBinding binding = faceFragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            binding.tvUploadIntro.setVisibility(View.VISIBLE);
            binding = faceFragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            binding.tvUploadIntro.setOnClickListener(new UploadGuideClickListener(faceFragment, intro));
        } else {
            BridetiaFragmentCommunityFaceBinding binding = faceFragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            binding.tvUploadIntro.setVisibility(View.GONE);
        }
    }
}
