package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.WaitingCommentFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class WaitingCommentLoadMoreListener implements OnLoadMoreListener {
    public final WaitingCommentFragment fragment;

    public WaitingCommentLoadMoreListener(WaitingCommentFragment waitingCommentFragment) {
        this.fragment = waitingCommentFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadData(fragment.nextPageAnchor);
    }
}
