package app.forum.fragment.listener;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleScrollTask implements Runnable {
    public final ArticleDetailFragment fragment;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public ArticleScrollTask(ArticleDetailFragment articleDetailFragment, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        this.fragment = articleDetailFragment;
        this.layoutManager = linearLayoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(layoutManager, StringFog.decrypt(""));
        View headerView = fragment.headerView;
        if (headerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        int headerHeight = headerView.getHeight();
        FrameLayout frameLayout = fragment.groupTitleView;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        int titleHeight = frameLayout.getHeight();
        GroupTitleView groupTitleView = fragment.groupTitleView;
        if (groupTitleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        View topLine = groupTitleView.getTopLine();
        // Title bar height without its top line
        int titleOffset = titleHeight - (topLine == null ? 0 : topLine.getHeight());
        if (headerHeight > 0) {
            int firstPos = layoutManager.findFirstVisibleItemPosition();
            View firstChildView = layoutManager.findViewByPosition(firstPos);
            Intrinsics.checkNotNull(firstChildView);
            firstChildView.getHeight();
            int top = firstChildView.getTop();
            if (firstPos == 0) {
                recyclerView.smoothScrollBy(0, headerHeight + top - titleOffset);
                return;
            }
            return;
        }
        ForumCommentPresent forumCommentPresent = fragment.commentPresent;
        if (forumCommentPresent == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        recyclerView.scrollToPosition(Math.min(8, (int) forumCommentPresent.getCommentCount()));
    }
}
