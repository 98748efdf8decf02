package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceResponse;
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WeigenGroupObserver implements Observer<ConfigWeigenDeviceResponse> {

    public final WeigenDeviceActivity activity;

    public WeigenGroupObserver(WeigenDeviceActivity weigenDeviceActivity) {
        this.activity = weigenDeviceActivity;
    }

    @Override
    public final void onChanged(ConfigWeigenDeviceResponse configWeigenDeviceResponse) {
        ConfigWeigenDeviceResponse response = configWeigenDeviceResponse;
        WeigenDeviceActivity weigenDeviceActivity = this.activity;
        WeigenDeviceActivity.Companion companion = WeigenDeviceActivity.Companion;
        Intrinsics.checkNotNullParameter(weigenDeviceActivity, StringFog.decrypt(""));
        if (response != null) {
            WeigenGroupQrDTO weigenGroupQrDTO = new WeigenGroupQrDTO();
            weigenGroupQrDTO.setGroupName(response.getName());
            weigenGroupQrDTO.setQrCode(response.getDoorOpenQr());
            weigenDeviceActivity.groupQrList.add(weigenGroupQrDTO);
            if (!(response.getGroups() == null || response.getGroups().isEmpty())) {
                weigenDeviceActivity.groupQrList.addAll(response.getGroups());
            }
        }
    }
}
