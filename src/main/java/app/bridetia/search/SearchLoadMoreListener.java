package app.bridetia.search;

import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteViewModel;
import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class SearchLoadMoreListener implements OnLoadMoreListener {
    public final SearchRemoteActivity activity;

    public SearchLoadMoreListener(SearchRemoteActivity searchRemoteActivity) {
        this.activity = searchRemoteActivity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        RemoteViewModel viewModel = activity.getViewModel();
        String keyword = activity.keyword;
        viewModel.loadMore(keyword == null ? "" : keyword);
    }
}
