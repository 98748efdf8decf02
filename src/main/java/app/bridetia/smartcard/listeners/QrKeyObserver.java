package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QrKeyObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;


    public QrKeyObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        DoorAccessQRKeyDTO it = (DoorAccessQRKeyDTO) o;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        QRCodeDetailViewModel viewModel = activity.getQrViewModel();
        Intrinsics.checkNotNullExpressionValue(it, StringFog.decrypt(""));
        viewModel.setDoorAccessQRKeyDTO(it);
    }
}
