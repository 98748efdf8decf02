package bridetia.face.status.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceUploadedWarningObserver implements Observer {
    public final FaceUploadedFragment fragment;

    public FaceUploadedWarningObserver(FaceUploadedFragment faceuploadedfragment) {
        this.fragment = faceuploadedfragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean it = (Boolean) o;
        FaceUploadedFragment.Companion companion = FaceUploadedFragment.Companion;
        FaceUploadedFragment faceuploadedfragment = this.fragment;
        Intrinsics.checkNotNullParameter(faceuploadedfragment, StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(it, StringFog.decrypt(""));
        if (it.booleanValue()) {
            BridetiaFragmentFaceUploadedBinding binding = faceuploadedfragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvSupportDoors.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bridetia_warning, 0);
        }
    }
}
