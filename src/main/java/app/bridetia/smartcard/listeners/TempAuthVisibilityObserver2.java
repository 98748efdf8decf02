package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TempAuthVisibilityObserver2 implements Observer {

    public final MySmartCardKeyDetailActivity activity;


    public TempAuthVisibilityObserver2(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Byte value = (Byte) o;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (value == null || value != 0) {
            if (value != null && value == 1) {
                BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding.tvTempAuth.setVisibility(View.VISIBLE);
                BridetiaActivityMySmartCardKeyDetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding2.divider.setVisibility(View.VISIBLE);
                BridetiaActivityMySmartCardKeyDetailBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding3.tempTimeContainer.setVisibility(View.VISIBLE);
            }
        } else {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding.tvTempAuth.setVisibility(View.GONE);
            BridetiaActivityMySmartCardKeyDetailBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding2.divider.setVisibility(View.GONE);
            BridetiaActivityMySmartCardKeyDetailBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding3.tempTimeContainer.setVisibility(View.GONE);
        }
    }
}
