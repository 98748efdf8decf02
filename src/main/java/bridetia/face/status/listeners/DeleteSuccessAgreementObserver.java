package bridetia.face.status.listeners;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFacePhotoDeleteSuccessBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;

public final class DeleteSuccessAgreementObserver implements Observer {

    public final FaceDeleteSuccessFragment fragment;

    public DeleteSuccessAgreementObserver(FaceDeleteSuccessFragment faceDeleteSuccessFragment) {
        this.fragment = faceDeleteSuccessFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceDeleteSuccessFragment faceDeleteSuccessFragment = this.fragment;
        String str2 = (String) o;
        FaceDeleteSuccessFragment.Companion companion = FaceDeleteSuccessFragment.Companion;
        if (!Utils.isNullString(str2)) {
            SpannableString spannableString = new SpannableString(StringFog.decrypt(""));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(faceDeleteSuccessFragment.requireContext(), R.color.sdk_color_106)), 0, 2, 34);
            BridetiaFragmentFacePhotoDeleteSuccessBinding bridetiaFragmentFacePhotoDeleteSuccessBinding = faceDeleteSuccessFragment.g;
            bridetiaFragmentFacePhotoDeleteSuccessBinding.privacyAgreementContainer.tvFaceAgreement.setText(spannableString);
            BridetiaFragmentFacePhotoDeleteSuccessBinding bridetiaFragmentFacePhotoDeleteSuccessBinding2 = faceDeleteSuccessFragment.g;
            bridetiaFragmentFacePhotoDeleteSuccessBinding2.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new DeleteSuccessAgreementClickListener(faceDeleteSuccessFragment, str2));
            return;
        }
        BridetiaFragmentFacePhotoDeleteSuccessBinding bridetiaFragmentFacePhotoDeleteSuccessBinding3 = faceDeleteSuccessFragment.g;
        bridetiaFragmentFacePhotoDeleteSuccessBinding3.privacyAgreementContainer.tvFaceAgreement.setVisibility(8);
    }
}
