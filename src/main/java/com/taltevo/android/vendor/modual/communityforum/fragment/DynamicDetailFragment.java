/*
 * Dynamic detail screen. It inflates its own binding, hands its views to the shared setUp of
 * ForumPostDetailFragment, and supplies the listener and task objects that the base class asks
 * for. After each post load it posts a task that updates the header's height. That task works on
 * headerLayout, which is the RelativeLayout that setUp built as headerView.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.databinding.FragmentDynamicDetailBinding;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

import app.forum.fragment.listener.CommentLoadMoreListener;
import app.forum.fragment.listener.DynamicDetailMoreClickListener;
import app.forum.fragment.listener.DynamicDetailTouchListener;
import app.forum.fragment.listener.FocusInputRunnable;
import app.forum.fragment.listener.ScrollToCommentRunnable;
import app.forum.fragment.listener.UpdateHeaderHeightRunnable;

/** A dynamic (a short post) with its comments; its menu reports, edits or deletes (the author's) or shares it. */
public class DynamicDetailFragment extends ForumPostDetailFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated reads it, so it is only
     * valid between those two calls.
     */
    public FragmentDynamicDetailBinding binding;
    public RelativeLayout headerLayout;
    public int headerHeight;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentDynamicDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(binding.topView, binding.recyclerView, binding.inputView, binding.tvComment, binding.tvMore);
        // The cast holds because setUp builds headerView as a RelativeLayout, and it must come
        // after setUp, which is where headerView is assigned.
        headerLayout = (RelativeLayout) headerView;
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view tree is not held; super then unregisters from
        // EventBus.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected void onPostLoaded(PostsVO post) {
        // Posted on the header's queue rather than run at once, so it runs after showPost has set
        // the new text; this happens on every load, including reloads after a NewPostEvent.
        headerLayout.post(new UpdateHeaderHeightRunnable(this));
    }

    @Override
    protected Runnable newFocusTask() {
        return new FocusInputRunnable(this);
    }

    @Override
    protected Runnable newScrollTask() {
        // layoutManager and recyclerView are fields that setUp fills, and scrollToComments makes
        // this task each time it is called.
        return new ScrollToCommentRunnable(this, layoutManager, recyclerView);
    }

    @Override
    protected View.OnTouchListener newTopViewTouchListener() {
        return new DynamicDetailTouchListener(this);
    }

    @Override
    protected CommentRecycleViewHolder.OnLoadMoreListener newLoadMoreListener() {
        return new CommentLoadMoreListener(this);
    }

    @Override
    protected BottomGridDialog.BottomGridItemClickListener newMenuListener(ShareHelper shareHelper) {
        return new DynamicDetailMoreClickListener(this, MENU_REPORT, MENU_EDIT, MENU_DELETE, shareHelper);
    }
}
