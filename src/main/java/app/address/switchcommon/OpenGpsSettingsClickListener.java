package app.address.switchcommon;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

public final class OpenGpsSettingsClickListener implements DialogInterface.OnClickListener {

    public final BaseSwitchCommonAddressFragment commonAddressFragment;

    public OpenGpsSettingsClickListener(BaseSwitchCommonAddressFragment commonAddressFragment) {
        this.commonAddressFragment = commonAddressFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment commonAddressFragment = this.commonAddressFragment;
        commonAddressFragment.getViewModel().updateLocateState(LocateState.GoOpenGPS);

        Intent intent = new Intent();
        intent.setAction(StringFog.decrypt(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            commonAddressFragment.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
            // 第一个设置页不存在时改用备用的设置页
            intent.setAction(StringFog.decrypt(""));
            try {
                commonAddressFragment.startActivity(intent);
            } catch (Exception e) {
                commonAddressFragment.getViewModel().updateLocateState(LocateState.Cancel);
            }
        }
    }
}
