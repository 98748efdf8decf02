package app.moment.associates.listeners;

import com.taltevo.android.vendor.module.moment.activity.OAAssociatesTagManageActivity;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesTagBootomHolder;
import com.taltevo.android.vendor.module.moment.event.OAAssociatesTagStatus;

public final class TagAddListener implements OAAssociatesTagBootomHolder.OnItemClickListener {
    private final OAAssociatesTagManageActivity activity;

    public TagAddListener(OAAssociatesTagManageActivity act) {
        activity = act;
    }

    @Override
    public final void onItemClick() {
        OAAssociatesTagStatus status = new OAAssociatesTagStatus();
        activity.addedTags.add(status);
        activity.tagAdapter.addNewData(status);
    }
}
