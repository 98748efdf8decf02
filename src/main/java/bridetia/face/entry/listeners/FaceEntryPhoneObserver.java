package bridetia.face.entry.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFaceEntryFragmentBinding;

/**
 * 监听手机号
 */
public final class FaceEntryPhoneObserver implements Observer {
    public final FaceEntryFragment fragment;

    @Override public final void onChanged(Object o) {
        String phone = (String) o;
        BridetiaFaceEntryFragmentBinding binding = fragment.binding;
        binding.etPhone.setText(phone);
    }

    public FaceEntryPhoneObserver(FaceEntryFragment fragment) {
        this.fragment = fragment;
    }
}
