package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrightnessApplyObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;


    public BrightnessApplyObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Byte value = (Byte) o;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (value != null && value == 1) {
            activity.applyBrightness(activity.systemBrightness);
        }
    }
}
