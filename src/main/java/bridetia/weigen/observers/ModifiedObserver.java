package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityWeigenDeviceBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.event.UpdateEvent;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ModifiedObserver implements Observer<Boolean> {

    public final WeigenDeviceActivity activity;

    public ModifiedObserver(WeigenDeviceActivity weigenDeviceActivity) {
        this.activity = weigenDeviceActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Boolean modified = bool;
        WeigenDeviceActivity weigenDeviceActivity = this.activity;
        WeigenDeviceActivity.Companion companion = WeigenDeviceActivity.Companion;
        Intrinsics.checkNotNullParameter(weigenDeviceActivity, StringFog.decrypt(""));
        if (modified != null && modified.booleanValue()) {
            weigenDeviceActivity.showTopTip(R.string.bridetia_modified_success);
            int length = weigenDeviceActivity.getDeviceInfo().getName().length();
            boolean hasAddress = true;
            if (length > 0) {
                BridetiaActivityWeigenDeviceBinding bridetiaActivityWeigenDeviceBinding = weigenDeviceActivity.binding;
                if (bridetiaActivityWeigenDeviceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                bridetiaActivityWeigenDeviceBinding.tvName.setText(weigenDeviceActivity.getDeviceInfo().getName());
            }
            if (weigenDeviceActivity.getDeviceInfo().getDescription().length() > 0) {
                BridetiaActivityWeigenDeviceBinding descriptionBinding = weigenDeviceActivity.binding;
                if (descriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                descriptionBinding.tvDescription.setText(weigenDeviceActivity.getDeviceInfo().getDescription());
            }
            if (weigenDeviceActivity.getDeviceInfo().getAddress().length() <= 0) {
                hasAddress = false;
            }
            if (hasAddress) {
                BridetiaActivityWeigenDeviceBinding addressBinding = weigenDeviceActivity.binding;
                if (addressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                addressBinding.tvAddress.setText(weigenDeviceActivity.getDeviceInfo().getAddress());
            }
            EventBus.getDefault().post(new UpdateEvent());
        }
    }
}
