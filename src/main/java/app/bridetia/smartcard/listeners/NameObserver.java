package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NameObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;


    public NameObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String name = (String) o;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
        if (binding != null) {
            binding.tvName.setText(name);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
    }
}
