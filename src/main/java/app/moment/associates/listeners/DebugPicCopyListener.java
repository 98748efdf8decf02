package app.moment.associates.listeners;

import com.taltevo.android.vendor.module.moment.activity.AssociatesDebugActivity;
import com.taltevo.android.vendor.module.moment.adapter.AssociatesDebugAdapter;
import com.taltevo.android.vendor.module.moment.bean.DebugPic;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public final class DebugPicCopyListener implements AssociatesDebugAdapter.OnItemClickListener {
    private final AssociatesDebugActivity activity;

    public DebugPicCopyListener(AssociatesDebugActivity act) {
        activity = act;
    }

    @Override
    public final void onItemClick(DebugPic item) {
        AssociatesDebugActivity.copy(activity, GsonHelper.toJson(item));
    }
}
