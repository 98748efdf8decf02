package app.address.switchcommon;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.address.model.BaseModel;
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

public final class CommonAddressItemChildClickListener implements OnItemChildClickListener {

    public final BaseSwitchCommonAddressFragment commonAddressFragment;

    public CommonAddressItemChildClickListener(BaseSwitchCommonAddressFragment commonAddressFragment) {
        this.commonAddressFragment = commonAddressFragment;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.layout_content) {
            ActivityCallback activityCallback = commonAddressFragment.getActivityCallback();
            if (activityCallback != null) {
                activityCallback.onItemClick(commonAddressFragment.adapter.getItem(position));
            }
        } else if (id == R.id.btn_more) {
            commonAddressFragment.onMoreClick();
        }
    }
}
