package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;

public final class CommentLoadMoreListener implements CommentRecycleViewHolder.OnLoadMoreListener {
    public final DynamicDetailFragment fragment;

    @Override
    public final void onLoadMore() {
        DynamicDetailFragment this_ = this.fragment;
        DynamicDetailFragment.Companion unused = DynamicDetailFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        if (this_.canLoadMore) {
            ForumCommentPresent forumCommentPresent = this_.commentPresent;
            if (forumCommentPresent != null) {
                forumCommentPresent.loadCommentList();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
    }

    public CommentLoadMoreListener(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }
}
