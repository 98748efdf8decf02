package bridetia.face.status.listeners;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceNotUploadedByUserBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceUploadToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FaceNotUploadedFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FaceNotUploadedFragment.Companion companion = FaceNotUploadedFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        if (isChecked) {
            BridetiaFragmentFaceNotUploadedByUserBinding enabledBinding = fragment.binding;
            Intrinsics.checkNotNull(enabledBinding);
            enabledBinding.btnUpload.setEnabled(true);
            BridetiaFragmentFaceNotUploadedByUserBinding clickableBinding = fragment.binding;
            Intrinsics.checkNotNull(clickableBinding);
            clickableBinding.btnUpload.setClickable(true);
            BridetiaFragmentFaceNotUploadedByUserBinding colorBinding = fragment.binding;
            Intrinsics.checkNotNull(colorBinding);
            colorBinding.btnUpload.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_theme));
        } else {
            BridetiaFragmentFaceNotUploadedByUserBinding enabledBinding = fragment.binding;
            Intrinsics.checkNotNull(enabledBinding);
            enabledBinding.btnUpload.setEnabled(false);
            BridetiaFragmentFaceNotUploadedByUserBinding clickableBinding = fragment.binding;
            Intrinsics.checkNotNull(clickableBinding);
            clickableBinding.btnUpload.setClickable(false);
            BridetiaFragmentFaceNotUploadedByUserBinding colorBinding = fragment.binding;
            Intrinsics.checkNotNull(colorBinding);
            colorBinding.btnUpload.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_theme_opaque_more));
        }
    }

    public FaceUploadToggleListener(FaceNotUploadedFragment faceNotUploadedFragment) {
        this.fragment = faceNotUploadedFragment;
    }
}
