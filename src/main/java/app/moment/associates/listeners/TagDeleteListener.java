package app.moment.associates.listeners;

import com.taltevo.android.utils.SoftInputUtils;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesTagManageActivity;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesTagHolder;
import com.taltevo.android.vendor.module.moment.event.OAAssociatesTagStatus;

public final class TagDeleteListener implements OAAssociatesTagHolder.OnDeleteListener {
    private final OAAssociatesTagManageActivity activity;

    public TagDeleteListener(OAAssociatesTagManageActivity act) {
        activity = act;
    }

    @Override
    public final void onDelete(OAAssociatesTagStatus tag) {
        SoftInputUtils.hideSoftInputFromWindow(activity);
        if (activity.addedTags.contains(tag)) {
            // 新手动加的
            activity.addedTags.remove(tag);
        } else {
            // 源数据
            activity.deletedTags.add(tag);
        }
        activity.tagAdapter.removeData(tag);
        activity.isChanged = true;
        activity.invalidateOptionsMenu();
    }
}
