package app.moment.associates.listeners;

import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;

public final class LoadMoreListener implements CommentRecycleViewHolder.OnLoadMoreListener {
    private final OAAssociatesDetailActivity activity;

    public LoadMoreListener(OAAssociatesDetailActivity act) {
        activity = act;
    }

    @Override
    public final void onLoadMore() {
        activity.commentHolder.loadCommentList();
    }
}
