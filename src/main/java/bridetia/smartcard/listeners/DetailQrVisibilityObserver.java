package bridetia.smartcard.listeners;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity.QrRefreshClickListener;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.LiveDataTimerViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 门禁密钥二维码可见性观察者
 */
public final class DetailQrVisibilityObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public DetailQrVisibilityObserver(MySmartCardKeyDetailActivity activity) {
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
            activity.binding.toolLayout.imgQr.setVisibility(View.VISIBLE);
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            activity.binding.toolLayout.refreshContainer.setVisibility(View.VISIBLE);
            ScreenshotDetector detector = activity.getScreenshotDetector();
            if (detector != null) {
                detector.setListener(new ScreenshotTipObserver(activity));
            }

            ScreenshotDetector listenDetector = activity.getScreenshotDetector();
            if (listenDetector != null) {
                listenDetector.startListen();
            }

            LiveData ld = activity.timerViewModelLazy.getValue().getElapsedTime();
            if (ld != null) {
                ld.observe(activity, new RefreshClickObserver(activity));
            }

            activity.getKeyViewModel().getQrInfo().observe(activity, new QrKeyObserver(activity));
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            activity.binding.toolLayout.ivRefresh.animate().rotationBy(719.0F).setDuration(1000L).setInterpolator(new LinearInterpolator()).start();
            activity.getQrViewModel().getQrKey().observe(activity, new QrImageObserver(activity));
            activity.getQrViewModel().refresh().observe(activity, new QrKeyDtoObserver(activity));
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            } else {
                activity.binding.toolLayout.refreshContainer.setOnClickListener(new QrRefreshClickListener(activity));
            }
        } else {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            activity.binding.toolLayout.imgQr.setVisibility(View.GONE);
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            activity.binding.toolLayout.refreshContainer.setVisibility(View.GONE);
        }
    }
}
