package bridetia.weigen.observers;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ResetActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityResetBinding;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ResetQrObserver implements Observer<String> {

    public final Bridetia500ResetActivity activity;

    public ResetQrObserver(Bridetia500ResetActivity bridetia500ResetActivity) {
        this.activity = bridetia500ResetActivity;
    }

    @Override
    public final void onChanged(String str) {
        Bridetia500ResetActivity bridetia500ResetActivity = this.activity;
        String qrCode = str;
        Bridetia500ResetActivity.Companion companion = Bridetia500ResetActivity.Companion;
        Intrinsics.checkNotNullParameter(bridetia500ResetActivity, StringFog.decrypt(""));
        if (qrCode != null) {
            QRCodeUtil.Companion qrCodeUtil = QRCodeUtil.Companion;
            BridetiaAdmin500ActivityResetBinding bridetiaAdmin500ActivityResetBinding = bridetia500ResetActivity.binding;
            if (bridetiaAdmin500ActivityResetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            ImageView imageView = bridetiaAdmin500ActivityResetBinding.ivQR;
            Intrinsics.checkNotNullExpressionValue(imageView, StringFog.decrypt(""));
            qrCodeUtil.displayQRImage(imageView, qrCode);
        }
    }
}
