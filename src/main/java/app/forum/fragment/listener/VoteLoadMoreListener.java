package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VoteLoadMoreListener implements CommentRecycleViewHolder.OnLoadMoreListener {
    public final VoteDetailFragment fragment;

    public VoteLoadMoreListener(VoteDetailFragment voteDetailFragment) {
        this.fragment = voteDetailFragment;
    }

    @Override
    public final void onLoadMore() {
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        if (fragment.canLoadMore) {
            ForumCommentPresent forumCommentPresent = fragment.commentPresent;
            if (forumCommentPresent == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            forumCommentPresent.loadCommentList();
        }
    }
}
