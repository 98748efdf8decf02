package app.address.switchcommon;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

public final class LocateRetryClickListener implements DialogInterface.OnClickListener {

    public final BaseSwitchCommonAddressFragment commonAddressFragment;

    public LocateRetryClickListener(BaseSwitchCommonAddressFragment commonAddressFragment) {
        this.commonAddressFragment = commonAddressFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        commonAddressFragment.retryLocate();
    }
}
