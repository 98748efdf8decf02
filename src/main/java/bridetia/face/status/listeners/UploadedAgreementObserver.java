package bridetia.face.status.listeners;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;

public final class UploadedAgreementObserver implements Observer {

    public final FaceUploadedFragment fragment;

    public UploadedAgreementObserver(FaceUploadedFragment faceUploadedFragment) {
        this.fragment = faceUploadedFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceUploadedFragment faceUploadedFragment = this.fragment;
        String str2 = (String) o;
        FaceUploadedFragment.Companion companion = FaceUploadedFragment.Companion;
        if (!Utils.isNullString(str2)) {
            SpannableString spannableString = new SpannableString(StringFog.decrypt(""));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(faceUploadedFragment.requireContext(), R.color.sdk_color_106)), 0, 2, 34);
            BridetiaFragmentFaceUploadedBinding bridetiaFragmentFaceUploadedBinding = faceUploadedFragment.h;
            bridetiaFragmentFaceUploadedBinding.privacyAgreementContainer.tvFaceAgreement.setText(spannableString);
            BridetiaFragmentFaceUploadedBinding bridetiaFragmentFaceUploadedBinding2 = faceUploadedFragment.h;
            bridetiaFragmentFaceUploadedBinding2.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new UploadedAgreementClickListener(faceUploadedFragment, str2));
            return;
        }
        BridetiaFragmentFaceUploadedBinding bridetiaFragmentFaceUploadedBinding3 = faceUploadedFragment.h;
        bridetiaFragmentFaceUploadedBinding3.privacyAgreementContainer.tvFaceAgreement.setVisibility(8);
    }
}
