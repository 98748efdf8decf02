package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.CommentedFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CommentedLoadMoreListener implements OnLoadMoreListener {
    public final CommentedFragment fragment;

    public CommentedLoadMoreListener(CommentedFragment commentedFragment) {
        this.fragment = commentedFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadData(fragment.nextPageAnchor);
    }
}
