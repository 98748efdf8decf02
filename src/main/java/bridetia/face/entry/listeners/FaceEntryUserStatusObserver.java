package bridetia.face.entry.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment.UploadConfirmClickListener;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFaceEntryFragmentBinding;

/**
 * 根据查询到的用户状态，显示错误提示或启用上传按钮
 */
public final class FaceEntryUserStatusObserver implements Observer {
    public final FaceEntryFragment fragment;

    @Override public final void onChanged(Object o) {
        FindUserByPhoneResponse response = (FindUserByPhoneResponse) o;
        if (response != null) {
            if (null != response.getStatus()) {
                Byte status = response.getStatus();
                if ((status != null) && (status == 0)) {
                    BridetiaFaceEntryFragmentBinding binding = fragment.binding;
                    binding.tvError.setText(StringFog.decrypt(""));
                    fragment.error();
                } else {
                    if ((status != null) && (status == 1)) {
                        fragment.active();
                        BridetiaFaceEntryFragmentBinding binding = fragment.binding;
                        binding.btnUpload.setOnClickListener(new UploadConfirmClickListener(response, fragment));
                    } else {
                        if ((status != null) && (status == 2)) {
                            BridetiaFaceEntryFragmentBinding binding = fragment.binding;
                            binding.tvError.setText(StringFog.decrypt(""));
                            fragment.error();
                        } else {
                            if ((status != null) && (status == 3)) {
                                BridetiaFaceEntryFragmentBinding binding = fragment.binding;
                                binding.tvError.setText(StringFog.decrypt(""));
                                fragment.error();
                            }
                        }
                    }
                }
            }
        }
    }

    public FaceEntryUserStatusObserver(FaceEntryFragment fragment) {
        this.fragment = fragment;
    }
}
