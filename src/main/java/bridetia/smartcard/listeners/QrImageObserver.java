package bridetia.smartcard.listeners;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * 二维码图片观察者
 */
public final class QrImageObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public QrImageObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        final Pair pair = (Pair) value;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if ((Boolean) pair.getFirst()) {
            QRCodeUtil.Companion qrCodeUtil = QRCodeUtil.Companion;
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            ImageView imgQr = activity.binding.toolLayout.imgQr;
            Intrinsics.checkNotNullExpressionValue(imgQr, StringFog.decrypt(""));
            qrCodeUtil.displayBase64QRImage(imgQr, (String) pair.getSecond());
        } else {
            QRCodeUtil.Companion qrCodeUtil = QRCodeUtil.Companion;
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            ImageView imgQr = activity.binding.toolLayout.imgQr;
            Intrinsics.checkNotNullExpressionValue(imgQr, StringFog.decrypt(""));
            qrCodeUtil.displayQRImage(imgQr, (String) pair.getSecond());
        }
    }
}
