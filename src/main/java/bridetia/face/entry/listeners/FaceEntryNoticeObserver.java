package bridetia.face.entry.listeners;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment.PrivacyNoticeSpan;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFaceEntryFragmentBinding;

public final class FaceEntryNoticeObserver implements Observer {
    public final FaceEntryFragment fragment;

    @Override public final void onChanged(Object o) {
        String privacyNotice = (String) o;
        if ((privacyNotice == null || kotlin.text.StringsKt.isBlank(privacyNotice))) {
            BridetiaFaceEntryFragmentBinding binding = fragment.binding;
            binding.tvFaceNotice.setVisibility(8);
        } else {
            BridetiaFaceEntryFragmentBinding binding = fragment.binding;
            binding.tvFaceNotice.setVisibility(0);
            BridetiaFaceEntryFragmentBinding binding1 = fragment.binding;
            TextView view = binding1.tvFaceNotice;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(StringFog.decrypt(""))
                    .setSpan(new PrivacyNoticeSpan(privacyNotice, fragment), 10, 14, 33);
            view.setText(new SpannedString(ssb));
            BridetiaFaceEntryFragmentBinding binding2 = fragment.binding;
            binding2.tvFaceNotice.setMovementMethod(LinkMovementMethod.getInstance());
            BridetiaFaceEntryFragmentBinding binding3 = fragment.binding;
            binding3.tvFaceNotice.setHighlightColor(0);
        }
    }

    public FaceEntryNoticeObserver(FaceEntryFragment fragment) {
        this.fragment = fragment;
    }
}
