package app.bridetia.moredian.observer;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDoorObserver implements Observer {

    private final MoredianDeviceActivity activity;

    public DeleteDoorObserver(MoredianDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final MoredianDeviceActivity activity = this.activity;
        final Boolean result = (Boolean) t;
        MoredianDeviceActivity.Companion companion = MoredianDeviceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (result == null ? false : result.booleanValue())
            activity.showTopTip(R.string.bridetia_delete_door_success);
    }
}
