package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleLoadMoreListener implements CommentRecycleViewHolder.OnLoadMoreListener {
    public final ArticleDetailFragment fragment;


    public ArticleLoadMoreListener(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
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
