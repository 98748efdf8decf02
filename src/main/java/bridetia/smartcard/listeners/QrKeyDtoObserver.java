package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 二维码密钥记录观察者
 */
public final class QrKeyDtoObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public QrKeyDtoObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        DoorAccessQRKeyDTO dto = (DoorAccessQRKeyDTO) value;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (dto != null) {
            activity.getQrViewModel().setDoorAccessQRKeyDTO(dto);
        }
    }
}
