package app.address.switchcommon;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

import java.util.ArrayList;
import java.util.List;

public final class CommonAddressListObserver implements Observer {

    public final BaseSwitchCommonAddressFragment commonAddressFragment;

    public CommonAddressListObserver(BaseSwitchCommonAddressFragment commonAddressFragment) {
        this.commonAddressFragment = commonAddressFragment;
    }

    @Override
    public final void onChanged(Object result) {
        List entryList = (List) result;
        ArrayList items = commonAddressFragment.buildItems(entryList);
        commonAddressFragment.adapter.setList(items);
        commonAddressFragment.scrollToPosition(0);
    }
}
