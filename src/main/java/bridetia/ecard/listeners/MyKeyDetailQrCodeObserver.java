package bridetia.ecard.listeners;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;

import kotlin.Pair;

public final class MyKeyDetailQrCodeObserver implements Observer {
    public final MyKeyDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        Pair it = (Pair) o;

        // first: whether the QR content is Base64 image data, second: the QR content
        if ((Boolean) it.getFirst()) {
            QRCodeUtil.Companion qrCodeUtil = QRCodeUtil.Companion;
            ImageView imgQr = activity.binding.toolLayout.imgQr;
            String content = (String) it.getSecond();
            qrCodeUtil.displayBase64QRImage(imgQr, content);
        } else {
            QRCodeUtil.Companion qrCodeUtil = QRCodeUtil.Companion;
            ImageView imgQr = activity.binding.toolLayout.imgQr;
            String content = (String) it.getSecond();
            qrCodeUtil.displayQRImage(imgQr, content);
        }
    }

    public MyKeyDetailQrCodeObserver(MyKeyDetailActivity activity) {
        this.activity = activity;
    }
}
