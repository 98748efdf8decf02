package bridetia.ecard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.ecard.OpenDoorLogsActivity;

import java.util.List;

public final class OpenDoorLogsDataObserver implements Observer {

    public final OpenDoorLogsActivity activity;

    public OpenDoorLogsDataObserver(OpenDoorLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final OpenDoorLogsActivity activity = this.activity;
        final List list = (List) t;
        OpenDoorLogsActivity.Companion companion = OpenDoorLogsActivity.Companion;

        activity.binding.smartRefreshLayout.finishRefresh();
        if (activity.getCommandModel().getNextPageAnchor() != null) {
            activity.binding.smartRefreshLayout.finishLoadMore();
        } else {
            activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // bind data
        if (activity.getCommandModel().getPageAnchor() == null) {
            activity.adapter.setNewInstance(list);
            if (activity.adapter.getItemCount() == 0) {
                activity.uiProgress.loadingSuccessButEmpty();
            } else {
                activity.uiProgress.loadingSuccess();
            }
        } else {
            if (list == null || list.isEmpty()) {
                // 没有新数据
            } else {
                activity.adapter.addData(list);
            }
        }
    }

}
