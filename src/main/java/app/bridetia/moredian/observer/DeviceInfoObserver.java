package app.bridetia.moredian.observer;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMoredianDeviceBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoObserver implements Observer  {
    @Override
    public final void onChanged(Object t) {
        final MoredianDeviceActivity activity = this.activity;
        final DoorAccessDTO result = (DoorAccessDTO) t;
        MoredianDeviceActivity.Companion companion = MoredianDeviceActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(result, StringFog.decrypt(""));
        activity.doorAccess = result;

        BridetiaActivityMoredianDeviceBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }


        binding.tvName.setText(result.getName() == null ? activity.getString(R.string.bridetia_null) :  result.getName());
        binding.tvAddress.setText(result.getAddress() == null ? activity.getString(R.string.bridetia_null) :  result.getAddress());
        binding.tvDescription.setText(result.getDescription() == null ? activity.getString(R.string.bridetia_null) :  result.getDescription());
    }

    private final MoredianDeviceActivity activity;

    public DeviceInfoObserver(MoredianDeviceActivity activity) {
        this.activity = activity;
    }
}
