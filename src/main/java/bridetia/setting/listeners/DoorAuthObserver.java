package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey;
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 将钥匙中的门禁授权加入列表
 */
public final class DoorAuthObserver implements Observer {

    public final BridetiaSettingActivity mActivity;

    public DoorAuthObserver(BridetiaSettingActivity activity) {
        mActivity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BridetiaKey key = (BridetiaKey) obj;
        if (CollectionUtils.isNotEmpty(key.doorAuthLiteDTOs)) {
            mActivity.doorAuths.addAll(key.doorAuthLiteDTOs);
        }
    }
}
