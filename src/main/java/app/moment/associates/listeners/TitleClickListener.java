package app.moment.associates.listeners;

import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesFilterActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;

public final class TitleClickListener implements ZlNavigationBar.OnTitleClickListener {
    private final OAAssociatesMainActivity activity;

    public TitleClickListener(OAAssociatesMainActivity act) {
        activity = act;
    }

    @Override
    public final void onTitleClick(String title, String summary) {
        OAAssociatesFilterActivity
                .actionActivityForResult(activity, 10003, activity.organizationId, activity.appId);
    }
}
