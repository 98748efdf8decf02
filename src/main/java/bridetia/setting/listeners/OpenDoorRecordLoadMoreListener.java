package bridetia.setting.listeners;

import com.taltevo.android.vendor.module.bridetia.main.setting.OpenDoorRecordActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class OpenDoorRecordLoadMoreListener implements OnLoadMoreListener {
    public final OpenDoorRecordActivity activity;

    public OpenDoorRecordLoadMoreListener(OpenDoorRecordActivity openDoorRecordActivity) {
        this.activity = openDoorRecordActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // 只有存在下一页锚点时才继续加载
        if (activity.getViewModel().getNextPageAnchor() != null) {
            activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchor());
            activity.getViewModel().setCommand(activity.command);
        }
    }
}
