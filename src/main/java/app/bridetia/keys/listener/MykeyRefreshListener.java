package app.bridetia.keys.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.vendor.module.bridetia.main.old.key.MykeyActivity;

public final class MykeyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MykeyActivity mykeyActivity;

    public MykeyRefreshListener(MykeyActivity mykeyActivity) {
        this.mykeyActivity = mykeyActivity;
    }

    @Override
    public final void onRefresh() {
        if (mykeyActivity.keyType == 0) {
            mykeyActivity.loadAllData();
            return;
        }

        mykeyActivity.loadFaceData();
    }
}
