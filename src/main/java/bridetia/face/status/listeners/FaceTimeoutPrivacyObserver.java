package bridetia.face.status.listeners;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceTimeoutBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceTimeoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceTimeoutPrivacyObserver implements Observer<String> {
    public final FaceTimeoutFragment fragment;

    @Override
    public final void onChanged(String str) {
        String url = str;
        FaceTimeoutFragment.Companion companion = FaceTimeoutFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        if (!Utils.isNullString(url)) {
            SpannableString spannableString = new SpannableString(StringFog.decrypt(""));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_106)), 0, 2, 34);
            BridetiaFragmentFaceTimeoutBinding textBinding = fragment.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.privacyAgreementContainer.tvFaceAgreement.setText(spannableString);
            BridetiaFragmentFaceTimeoutBinding clickBinding = fragment.binding;
            Intrinsics.checkNotNull(clickBinding);
            clickBinding.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new FaceTimeoutPrivacyClickListener(fragment, url));
            return;
        }
        BridetiaFragmentFaceTimeoutBinding hiddenBinding = fragment.binding;
        Intrinsics.checkNotNull(hiddenBinding);
        hiddenBinding.privacyAgreementContainer.tvFaceAgreement.setVisibility(8);
    }

    public FaceTimeoutPrivacyObserver(FaceTimeoutFragment faceTimeoutFragment) {
        this.fragment = faceTimeoutFragment;
    }
}
