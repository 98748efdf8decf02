package bridetia.ecard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;
import com.taltevo.rest.common.TrueOrFalseFlag;

import kotlin.jvm.internal.Intrinsics;

/**
 * 二维码可见性控制
 *
 * 开启二维码功能时，监听截屏行为
 */
public final class QrVisibilityObserver implements Observer {
    public final MyKeyDetailActivity activity;

    public QrVisibilityObserver(MyKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Byte isQrVisible = (Byte) t;
        MyKeyDetailActivity.Companion companion = MyKeyDetailActivity.Companion;
        if (Intrinsics.areEqual((Object) (isQrVisible == null ? null : Integer.valueOf(isQrVisible.intValue())), (Object) (TrueOrFalseFlag.TRUE.getCode() == null ? null : Integer.valueOf(TrueOrFalseFlag.TRUE.getCode().intValue())))) {
            activity.binding.toolLayout.imgQr.setVisibility(View.VISIBLE);
            activity.binding.toolLayout.refreshContainer.setVisibility(View.VISIBLE);
            // 监听截屏
            if (activity.getScreenshotDetector() != null)
                activity.getScreenshotDetector().setListener(new ScreenshotListener(activity));
            if (activity.getScreenshotDetector() != null)
                activity.getScreenshotDetector().startListen();
        } else {
            activity.binding.toolLayout.imgQr.setVisibility(View.GONE);
            activity.binding.toolLayout.refreshContainer.setVisibility(View.GONE);
        }
    }

}
