package bridetia.face.status.listeners;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceNotAuthBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;

public final class NotAuthAgreementObserver implements Observer {

    public final FaceNotAuthFragment fragment;

    public NotAuthAgreementObserver(FaceNotAuthFragment faceNotAuthFragment) {
        this.fragment = faceNotAuthFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceNotAuthFragment faceNotAuthFragment = this.fragment;
        String str2 = (String) o;
        FaceNotAuthFragment.Companion companion = FaceNotAuthFragment.Companion;
        if (!Utils.isNullString(str2)) {
            SpannableString spannableString = new SpannableString(StringFog.decrypt(""));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(faceNotAuthFragment.requireContext(), R.color.sdk_color_106)), 0, 2, 34);
            BridetiaFragmentFaceNotAuthBinding bridetiaFragmentFaceNotAuthBinding = faceNotAuthFragment.g;
            bridetiaFragmentFaceNotAuthBinding.privacyAgreementContainer.tvFaceAgreement.setText(spannableString);
            BridetiaFragmentFaceNotAuthBinding bridetiaFragmentFaceNotAuthBinding2 = faceNotAuthFragment.g;
            bridetiaFragmentFaceNotAuthBinding2.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new NotAuthAgreementClickListener(faceNotAuthFragment, str2));
            return;
        }
        BridetiaFragmentFaceNotAuthBinding bridetiaFragmentFaceNotAuthBinding3 = faceNotAuthFragment.g;
        bridetiaFragmentFaceNotAuthBinding3.privacyAgreementContainer.tvFaceAgreement.setVisibility(8);
    }
}
