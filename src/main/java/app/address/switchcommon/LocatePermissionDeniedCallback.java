package app.address.switchcommon;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

public final class LocatePermissionDeniedCallback implements PermissionUtils.RequestCallBack {

    public final BaseSwitchCommonAddressFragment commonAddressFragment;

    public LocatePermissionDeniedCallback(BaseSwitchCommonAddressFragment commonAddressFragment) {
        this.commonAddressFragment = commonAddressFragment;
    }

    @Override
    public final void onRequestDenied() {
        commonAddressFragment.getViewModel().updateLocateState(LocateState.Cancel);
    }
}
