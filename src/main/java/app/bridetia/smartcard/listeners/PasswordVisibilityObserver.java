package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity.DoorPasswordClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;


    public PasswordVisibilityObserver(MySmartCardKeyDetailActivity activity) {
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
            binding.passwordContainer.setVisibility(View.VISIBLE);
            BridetiaActivityMySmartCardKeyDetailBinding binding2 = activity.binding;
            if (binding2 != null) {
                binding2.passwordContainer.setOnClickListener(new DoorPasswordClickListener(activity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        } else {
            BridetiaActivityMySmartCardKeyDetailBinding binding3 = activity.binding;
            if (binding3 != null) {
                binding3.passwordContainer.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
    }
}
