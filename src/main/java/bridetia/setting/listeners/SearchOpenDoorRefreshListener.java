package bridetia.setting.listeners;

import com.taltevo.android.vendor.module.bridetia.main.setting.SearchOpenDoorActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SearchOpenDoorRefreshListener implements OnRefreshListener {
    private final SearchOpenDoorActivity activity;

    public SearchOpenDoorRefreshListener(SearchOpenDoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        SearchOpenDoorActivity.Companion companion = SearchOpenDoorActivity.Companion;

        Long nextPageAnchor = activity.getViewModel().getNextPageAnchor();
        if (nextPageAnchor != null) {
            activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchor());
            activity.getViewModel().setCommand(activity.command);
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
