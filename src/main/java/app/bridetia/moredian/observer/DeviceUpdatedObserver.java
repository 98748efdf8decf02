package app.bridetia.moredian.observer;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMoredianDeviceBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.event.UpdateEvent;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class DeviceUpdatedObserver implements Observer {
    @Override
    public final void onChanged(Object t) {
        final MoredianDeviceActivity activity = this.activity;
        final Boolean result = (Boolean) t;
        MoredianDeviceActivity.Companion companion = MoredianDeviceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (result == null ? false : result.booleanValue()) {
            activity.showTopTip(R.string.bridetia_modified_success);
            boolean b = activity.getModifiedInfo().getName().length() > 0;
            if (b) {
                BridetiaActivityMoredianDeviceBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding.tvName.setText(activity.getModifiedInfo().getName());
            }
            b = activity.getModifiedInfo().getDescription().length() > 0;
            if (b) {
                BridetiaActivityMoredianDeviceBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding.tvDescription.setText(activity.getModifiedInfo().getDescription());
            }
            b = activity.getModifiedInfo().getAddress().length() > 0;
            if (b) {
                BridetiaActivityMoredianDeviceBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding.tvAddress.setText(activity.getModifiedInfo().getAddress());
            }
            EventBus.getDefault().post(new UpdateEvent());
        }
    }

    private final MoredianDeviceActivity activity;

    public DeviceUpdatedObserver(MoredianDeviceActivity activity) {
        this.activity = activity;
    }
}
