package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

public final class CountVisibilityObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;

    public CountVisibilityObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Byte num = (Byte) value;
        boolean boo = num != null && num == 1;
        if (boo) {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding.tvCount.setVisibility(View.VISIBLE);
        } else {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding.tvCount.setVisibility(View.GONE);
        }
    }
}
