package bridetia.setting.listeners;

import com.taltevo.android.vendor.module.bridetia.main.setting.SearchTempAuthActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SearchTempAuthLoadMoreListener implements OnLoadMoreListener {
    private final SearchTempAuthActivity activity;

    public SearchTempAuthLoadMoreListener(SearchTempAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchTempAuthActivity.Companion companion = SearchTempAuthActivity.Companion;

        Long nextPageAnchor = activity.getViewModel().getNextPageAnchor();
        if (nextPageAnchor != null) {
            activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchor());
            activity.getViewModel().setCommand(activity.command);
        }
    }
}
