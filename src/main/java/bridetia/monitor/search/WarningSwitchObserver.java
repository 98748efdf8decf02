package bridetia.monitor.search;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SettingActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorSettingActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WarningSwitchObserver implements Observer {
    public final SettingActivity settingActivity;

    public WarningSwitchObserver(final SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final SettingActivity settingActivity = this.settingActivity;
        final SettingActivity.Companion companion = SettingActivity.Companion;
        final String it = (String) obj;

        // Detach the listener so that updating the switch does not fire it
        final BridetiaAdminMonitorSettingActivityBinding binding = settingActivity.binding;
        binding.switchWarning.setOnCheckedChangeListener(null);
        if (!Utils.isNullString(it)) {
            binding.switchWarning.setChecked(Intrinsics.areEqual(StringFog.decrypt(""), it));
        }
        binding.switchWarning.setOnCheckedChangeListener(settingActivity);
    }
}
