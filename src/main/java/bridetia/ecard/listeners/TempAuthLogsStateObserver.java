package bridetia.ecard.listeners;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.ecard.TempAuthLogsActivity;

public final class TempAuthLogsStateObserver implements Observer {
    public final TempAuthLogsActivity activity;

    @Override
    public final void onChanged(Object o) {
        Integer it = (Integer) o;

        activity.binding.smartRefreshLayout.finishRefresh();
        if (it != null && it == -1) {
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter.getItemCount() == 0) {
                UiProgress uiProgress = activity.uiProgress;
                uiProgress.networkNo();
            } else {
                activity.binding.smartRefreshLayout.finishLoadMore(false);
            }
        } else if ((it == null || it != 200) && (it == null || it != -1)) {
            if (it == null || it != -3) {
                BaseQuickAdapter adapter = activity.adapter;
                if (adapter.getItemCount() == 0) {
                    UiProgress uiProgress = activity.uiProgress;
                    uiProgress.error(activity.getString(R.string.load_data_error_2));
                } else {
                    activity.binding.smartRefreshLayout.finishLoadMore(false);
                }
            } else {
                BaseQuickAdapter adapter = activity.adapter;
                if (adapter.getItemCount() == 0) {
                    UiProgress uiProgress = activity.uiProgress;
                    uiProgress.networkblocked();
                } else {
                    activity.binding.smartRefreshLayout.finishLoadMore(false);
                }
            }
        }
    }

    public TempAuthLogsStateObserver(TempAuthLogsActivity activity) {
        this.activity = activity;
    }
}
