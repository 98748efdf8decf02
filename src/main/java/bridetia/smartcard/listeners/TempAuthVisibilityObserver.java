package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 临时授权可见性观察者
 */
public final class TempAuthVisibilityObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public TempAuthVisibilityObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        final MySmartCardKeyDetailActivity activity = this.activity;
        Byte v = (Byte) value;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (v != null && v == 1) {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            activity.binding.tvTempAuthTo.setVisibility(View.VISIBLE);
        } else {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            activity.binding.tvTempAuthTo.setVisibility(View.GONE);
        }
    }
}
