package bridetia.ecard.listeners;

import android.view.View;

import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;

/** A screenshot of an e-card key's QR code: warns that the code must not be shared. */
public final class ScreenshotListener implements ScreenshotDetector.OnScreenShotListener {
    public final MyKeyDetailActivity activity;

    public ScreenshotListener(MyKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShot(String imagePath) {
        activity.binding.toolLayout.layoutScreenshotTip.setVisibility(View.VISIBLE);
    }
}
