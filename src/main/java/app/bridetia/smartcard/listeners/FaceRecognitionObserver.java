package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FaceRecognitionObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public FaceRecognitionObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Byte value = (Byte) o;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (value != null && value == 1) {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding.faceRecognitionContainer.setVisibility(View.VISIBLE);
        } else {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding.faceRecognitionContainer.setVisibility(View.GONE);
        }
    }
}
