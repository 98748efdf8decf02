package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 打开门禁的观察者
 */
public final class OpenDoorObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public OpenDoorObserver(MySmartCardKeyDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        GetUserKeyInfoResponse response = (GetUserKeyInfoResponse) value;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        String blueToothSecret = response.getBlueToothSecret();
        int secretEmpty = 1;
        if (blueToothSecret != null && blueToothSecret.length() != 0) {
            secretEmpty = 0;
        }

        if (secretEmpty != 0) {
            activity.showWarningTopTip(R.string.bridetia_key_empty_hint);
        } else {
            activity.showProgress(activity.getString(R.string.bridetia_bluetooth_opening));
            if (response.getQrInfo() != null) {
                String qrDriver = response.getQrInfo().getQrDriver();
                boolean driverEmpty;
                if (qrDriver == null || qrDriver.length() == 0) {
                    driverEmpty = true;
                } else {
                    driverEmpty = false;
                }

                if (!driverEmpty && kotlin.text.StringsKt.equals(response.getQrInfo().getQrDriver(), DoorAccessDriverType.ZUOLIN_V2.getCode(), true)) {
                    BridetiaController.instance().openDoorV2(activity.device, response.getBlueToothSecret(), activity);
                    return;
                }
            }

            BridetiaController.instance().openDoor(activity.device, response.getBlueToothSecret(), activity);
        }
    }
}
