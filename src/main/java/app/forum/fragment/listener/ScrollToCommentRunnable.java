package app.forum.fragment.listener;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToCommentRunnable implements Runnable {
    public final DynamicDetailFragment fragment;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    @Override
    public final void run() {
        int titleHeight;
        DynamicDetailFragment this_ = this.fragment;
        LinearLayoutManager $layoutManager = this.layoutManager;
        RecyclerView $recyclerView = this.recyclerView;
        DynamicDetailFragment.Companion unused = DynamicDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter($layoutManager, StringFog.decrypt(""));
        View view = this_.headerView;
        if (view != null) {
            int headerHeight = view.getHeight();
            FrameLayout frameLayout = this_.groupTitleView;
            if (frameLayout != null) {
                int groupTitleHeight = frameLayout.getHeight();
                GroupTitleView groupTitleView = this_.groupTitleView;
                if (groupTitleView != null) {
                    View topLine = groupTitleView.getTopLine();
                    if (topLine == null) {
                        titleHeight = 0;
                    } else {
                        titleHeight = topLine.getHeight();
                    }
                    int titleHeight2 = groupTitleHeight - titleHeight;
                    if (headerHeight > 0) {
                        // scroll so the comment group title sits right below the header
                        int firstVisibleItemPosition = $layoutManager.findFirstVisibleItemPosition();
                        View findViewByPosition = $layoutManager.findViewByPosition(firstVisibleItemPosition);
                        Intrinsics.checkNotNull(findViewByPosition);
                        findViewByPosition.getHeight();
                        int top = findViewByPosition.getTop();
                        if (firstVisibleItemPosition == 0) {
                            $recyclerView.smoothScrollBy(0, (top + headerHeight) - titleHeight2);
                            return;
                        }
                        return;
                    }
                    ForumCommentPresent forumCommentPresent = this_.commentPresent;
                    if (forumCommentPresent != null) {
                        $recyclerView.scrollToPosition(Math.min(8, (int) forumCommentPresent.getCommentCount()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
    }

    public ScrollToCommentRunnable(DynamicDetailFragment fragment, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }
}
