package app.forum.fragment.listener;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VoteDetailScrollRunnable implements Runnable {
    public final VoteDetailFragment fragment;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public VoteDetailScrollRunnable(VoteDetailFragment fragment, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int headerHeight = fragment.headerView.getHeight();
        FrameLayout titleLayout = fragment.titleLayout;
        int titleHeight = titleLayout.getHeight();
        GroupTitleView titleView = fragment.groupTitleView;
        View topLine = titleView.getTopLine();
        int offset = titleHeight - (topLine == null ? 0 : topLine.getHeight());
        if (headerHeight > 0) {
            // Scroll the header out so the comment title sits at the top
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            View firstView = layoutManager.findViewByPosition(firstPosition);
            Intrinsics.checkNotNull(firstView);
            firstView.getHeight();
            int top = firstView.getTop();
            if (firstPosition == 0) {
                recyclerView.smoothScrollBy(0, headerHeight + top - offset);
            }
        } else {
            ForumCommentPresent commentPresent = fragment.commentPresent;
            recyclerView.scrollToPosition(Math.min(8, (int) commentPresent.getCommentCount()));
        }
    }
}
