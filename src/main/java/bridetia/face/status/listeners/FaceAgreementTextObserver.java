package bridetia.face.status.listeners;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceNotUploadedByUserBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.style.ProtocolUrlSpan;
import com.taltevo.android.vendor.module.bridetia.util.UtilsKt;

import app.util.CommonHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FaceAgreementTextObserver implements Observer<String> {
    public final FaceNotUploadedFragment fragment;

    @Override
    public final void onChanged(String str) {
        String protocolUrl = str;
        FaceNotUploadedFragment.Companion companion = FaceNotUploadedFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        if (!Utils.isNullString(protocolUrl)) {
            BridetiaFragmentFaceNotUploadedByUserBinding agreementBinding = fragment.binding;
            Intrinsics.checkNotNull(agreementBinding);
            agreementBinding.tvFaceAgreement.setVisibility(0);
            BridetiaFragmentFaceNotUploadedByUserBinding checkboxBinding = fragment.binding;
            Intrinsics.checkNotNull(checkboxBinding);
            checkboxBinding.checkbox.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(protocolUrl, StringFog.decrypt(""));
            BridetiaFragmentFaceNotUploadedByUserBinding textBinding = fragment.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.tvFaceAgreement.setText(UtilsKt.getHtmlText(fragment, R.string.bridetia_face_privacy));
            BridetiaFragmentFaceNotUploadedByUserBinding movementBinding = fragment.binding;
            Intrinsics.checkNotNull(movementBinding);
            movementBinding.tvFaceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            BridetiaFragmentFaceNotUploadedByUserBinding highlightBinding = fragment.binding;
            Intrinsics.checkNotNull(highlightBinding);
            highlightBinding.tvFaceAgreement.setHighlightColor(0);
            BridetiaFragmentFaceNotUploadedByUserBinding currentTextBinding = fragment.binding;
            Intrinsics.checkNotNull(currentTextBinding);
            CharSequence text = currentTextBinding.tvFaceAgreement.getText();
            if (text instanceof Spannable) {
                int length = text.length();
                Spannable spannable = (Spannable) text;
                URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);
                SpannableStringBuilder clearSpansCopy = CommonHelper.clearSpansCopy(text);
                Intrinsics.checkNotNullExpressionValue(spans, StringFog.decrypt(""));
                int spanCount = spans.length;
                int index = 0;
                // Cover each link of the text with a span that opens the protocol URL
                while (true) {
                    if (index >= spanCount) {
                        break;
                    }
                    URLSpan urlSpan = spans[index];
                    index++;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, StringFog.decrypt(""));
                    clearSpansCopy.setSpan(new ProtocolUrlSpan(requireContext, protocolUrl), spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 34);
                }
                BridetiaFragmentFaceNotUploadedByUserBinding spannedTextBinding = fragment.binding;
                Intrinsics.checkNotNull(spannedTextBinding);
                spannedTextBinding.tvFaceAgreement.setText(clearSpansCopy);
            }
        } else {
            BridetiaFragmentFaceNotUploadedByUserBinding agreementBinding = fragment.binding;
            Intrinsics.checkNotNull(agreementBinding);
            agreementBinding.tvFaceAgreement.setVisibility(8);
            BridetiaFragmentFaceNotUploadedByUserBinding checkboxBinding = fragment.binding;
            Intrinsics.checkNotNull(checkboxBinding);
            checkboxBinding.checkbox.setVisibility(8);
        }
    }

    public FaceAgreementTextObserver(FaceNotUploadedFragment faceNotUploadedFragment) {
        this.fragment = faceNotUploadedFragment;
    }
}
