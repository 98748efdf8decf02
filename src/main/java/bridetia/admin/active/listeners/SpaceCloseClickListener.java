package bridetia.admin.active.listeners;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity;

public final class SpaceCloseClickListener implements View.OnClickListener {

    public final SearchSpaceActivity activity;

    public SpaceCloseClickListener(SearchSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideSoftInputFromWindow();
        activity.finish();
    }
}
