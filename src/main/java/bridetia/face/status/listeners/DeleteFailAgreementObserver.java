package bridetia.face.status.listeners;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFacePhotoDeleteFailBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;

public final class DeleteFailAgreementObserver implements Observer {

    public final FaceDeleteFailFragment fragment;

    public DeleteFailAgreementObserver(FaceDeleteFailFragment faceDeleteFailFragment) {
        this.fragment = faceDeleteFailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceDeleteFailFragment faceDeleteFailFragment = this.fragment;
        String str2 = (String) o;
        FaceDeleteFailFragment.Companion companion = FaceDeleteFailFragment.Companion;
        if (!Utils.isNullString(str2)) {
            SpannableString spannableString = new SpannableString(StringFog.decrypt(""));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(faceDeleteFailFragment.requireContext(), R.color.sdk_color_106)), 0, 2, 34);
            BridetiaFragmentFacePhotoDeleteFailBinding bridetiaFragmentFacePhotoDeleteFailBinding = faceDeleteFailFragment.g;
            bridetiaFragmentFacePhotoDeleteFailBinding.privacyAgreementContainer.tvFaceAgreement.setText(spannableString);
            BridetiaFragmentFacePhotoDeleteFailBinding bridetiaFragmentFacePhotoDeleteFailBinding2 = faceDeleteFailFragment.g;
            bridetiaFragmentFacePhotoDeleteFailBinding2.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new DeleteFailAgreementClickListener(faceDeleteFailFragment, str2));
            return;
        }
        BridetiaFragmentFacePhotoDeleteFailBinding bridetiaFragmentFacePhotoDeleteFailBinding3 = faceDeleteFailFragment.g;
        bridetiaFragmentFacePhotoDeleteFailBinding3.privacyAgreementContainer.tvFaceAgreement.setVisibility(8);
    }
}
