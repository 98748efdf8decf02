package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QrButtonsObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public QrButtonsObserver(MySmartCardKeyDetailActivity activity) {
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
            View imgQr = binding.toolLayout.imgQr;
            Intrinsics.checkNotNullExpressionValue(imgQr, StringFog.decrypt(""));
            if (imgQr.getVisibility() == View.VISIBLE) {
                BridetiaActivityMySmartCardKeyDetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding2.toolLayout.btnBt.setVisibility(View.GONE);
                BridetiaActivityMySmartCardKeyDetailBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding3.toolLayout.btnBt1.setVisibility(View.VISIBLE);
                return;
            }
            BridetiaActivityMySmartCardKeyDetailBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding4.toolLayout.btnBt.setVisibility(View.VISIBLE);
            BridetiaActivityMySmartCardKeyDetailBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding5.toolLayout.btnBt1.setVisibility(View.GONE);
            return;
        }
        BridetiaActivityMySmartCardKeyDetailBinding binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        binding6.toolLayout.btnBt.setVisibility(View.GONE);
        BridetiaActivityMySmartCardKeyDetailBinding binding7 = activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        binding7.toolLayout.btnBt1.setVisibility(View.GONE);
    }
}
