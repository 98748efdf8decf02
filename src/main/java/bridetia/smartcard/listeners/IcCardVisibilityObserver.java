package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity.IcCardClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class IcCardVisibilityObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public IcCardVisibilityObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Byte v = (Byte) value;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (v != null && v == 1) {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            activity.binding.icCardContainer.setVisibility(View.VISIBLE);
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            activity.binding.icCardContainer.setOnClickListener(new IcCardClickListener(activity));
        } else {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            activity.binding.icCardContainer.setVisibility(View.GONE);
        }
    }
}
