package bridetia.smartcard.listeners;

import android.provider.Settings;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrightnessObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;


    public BrightnessObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Byte value = (Byte) o;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (value != null && value == 1) {
            // 记录当前系统亮度，再调至最亮
            try {
                activity.systemBrightness = Settings.System.getInt(activity.getContentResolver(),
                        StringFog.decrypt(""));
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            activity.applyBrightness(255.0F);
        }
    }
}
