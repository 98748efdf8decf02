package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSuccessObserver implements Observer<Boolean> {

    public final WeigenDeviceActivity activity;

    public DeleteSuccessObserver(WeigenDeviceActivity weigenDeviceActivity) {
        this.activity = weigenDeviceActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Boolean deleted = bool;
        WeigenDeviceActivity weigenDeviceActivity = this.activity;
        WeigenDeviceActivity.Companion companion = WeigenDeviceActivity.Companion;
        Intrinsics.checkNotNullParameter(weigenDeviceActivity, StringFog.decrypt(""));
        if (deleted != null && deleted.booleanValue()) {
            weigenDeviceActivity.showTopTip(R.string.bridetia_delete_door_success);
        }
    }
}
