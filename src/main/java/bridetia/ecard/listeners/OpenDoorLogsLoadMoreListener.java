package bridetia.ecard.listeners;

import com.taltevo.android.vendor.module.bridetia.main.ecard.OpenDoorLogsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class OpenDoorLogsLoadMoreListener implements OnLoadMoreListener {

    public final OpenDoorLogsActivity activity;

    public OpenDoorLogsLoadMoreListener(OpenDoorLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        OpenDoorLogsActivity.Companion companion = OpenDoorLogsActivity.Companion;
        if (activity.getCommandModel().getNextPageAnchor() != null) {
            activity.pageCommand.setPageAnchor(activity.getCommandModel().getNextPageAnchor());
            activity.getCommandModel().setCommand(activity.pageCommand);
        }
    }
}
