package app.address.switchcommon;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

public final class LocateCancelClickListener implements DialogInterface.OnClickListener {

    public final BaseSwitchCommonAddressFragment commonAddressFragment;

    public LocateCancelClickListener(BaseSwitchCommonAddressFragment commonAddressFragment) {
        this.commonAddressFragment = commonAddressFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        commonAddressFragment.getViewModel().updateLocateState(LocateState.Cancel);
    }
}
