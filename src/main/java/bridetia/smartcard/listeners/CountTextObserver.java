package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

public final class CountTextObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;

    public CountTextObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Integer integer = (Integer) value;
        BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        binding.tvCount.setText(activity.getString(R.string.bridetia_limit_count, integer));
    }
}
