package bridetia.smartcard.listeners;

import android.view.View;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 截屏提示
 */
public final class ScreenshotTipObserver implements ScreenshotDetector.OnScreenShotListener {

    public final MySmartCardKeyDetailActivity activity;


    public ScreenshotTipObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShot(String imagePath) {
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        binding.toolLayout.layoutScreenshotTip.setVisibility(View.VISIBLE);
    }
}
