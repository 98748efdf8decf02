package app.address.switchcommon;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.modual.address.model.EMPTY;
import com.taltevo.android.vendor.modual.address.model.ERROR;
import com.taltevo.android.vendor.modual.address.model.RUNNING;
import com.taltevo.android.vendor.modual.address.model.SUCCESS;
import com.taltevo.android.vendor.modual.address.model.UiProgressState;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UiProgressStateObserver implements Observer {

    public final BaseSwitchCommonAddressFragment commonAddressFragment;

    public UiProgressStateObserver(BaseSwitchCommonAddressFragment commonAddressFragment) {
        this.commonAddressFragment = commonAddressFragment;
    }

    @Override
    public final void onChanged(Object result) {
        UiProgressState state = (UiProgressState) result;
        if (Intrinsics.areEqual(state, RUNNING.INSTANCE)) {
            commonAddressFragment.uiProgress.loading();
        } else if (Intrinsics.areEqual(state, SUCCESS.INSTANCE)) {
            commonAddressFragment.uiProgress.loadingSuccess();
        } else if (Intrinsics.areEqual(state, EMPTY.INSTANCE)) {
            commonAddressFragment.updateEmptyView();
        } else if (Intrinsics.areEqual(state, ERROR.INSTANCE)) {
            commonAddressFragment.uiProgress.apiError();
        }
    }
}
