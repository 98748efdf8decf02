package app.address.switchall;

import androidx.lifecycle.Observer;

import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.modual.address.ui.fragment.all.base.BaseSwitchAllCommunityFragment;

import java.util.List;

public final class AllCommunityListObserver implements Observer {

    public final BaseSwitchAllCommunityFragment allCommunityFragment;

    public AllCommunityListObserver(BaseSwitchAllCommunityFragment allCommunityFragment) {
        this.allCommunityFragment = allCommunityFragment;
    }

    @Override
    public final void onChanged(Object result) {
        List groupList = (List) result;
        boolean isEmpty = (groupList == null || groupList.isEmpty());
        if (isEmpty) {
            if (!NetHelper.isNetworkConnected(allCommunityFragment.requireContext())) {
                allCommunityFragment.uiProgress.networkNo();
                return;
            }
        } else {
            allCommunityFragment.uiProgress.loadingSuccess();
        }
        allCommunityFragment.adapter.setList(groupList);
        allCommunityFragment.updateEmptyView();
    }
}
