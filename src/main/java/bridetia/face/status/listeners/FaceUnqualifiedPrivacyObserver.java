package bridetia.face.status.listeners;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadErrorByAdminBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceUnqualifiedPrivacyObserver implements Observer<String> {
    public final FaceUnqualifiedFragment fragment;

    @Override
    public final void onChanged(String str) {
        String url = str;
        FaceUnqualifiedFragment.Companion companion = FaceUnqualifiedFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        if (!Utils.isNullString(url)) {
            SpannableString spannableString = new SpannableString(StringFog.decrypt(""));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_106)), 0, 2, 34);
            BridetiaFragmentFaceUploadErrorByAdminBinding textBinding = fragment.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.privacyAgreementContainer.tvFaceAgreement.setText(spannableString);
            BridetiaFragmentFaceUploadErrorByAdminBinding clickBinding = fragment.binding;
            Intrinsics.checkNotNull(clickBinding);
            clickBinding.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new FaceUnqualifiedPrivacyClickListener(fragment, url));
            return;
        }
        BridetiaFragmentFaceUploadErrorByAdminBinding hiddenBinding = fragment.binding;
        Intrinsics.checkNotNull(hiddenBinding);
        hiddenBinding.privacyAgreementContainer.tvFaceAgreement.setVisibility(8);
    }

    public FaceUnqualifiedPrivacyObserver(FaceUnqualifiedFragment faceUnqualifiedFragment) {
        this.fragment = faceUnqualifiedFragment;
    }
}
