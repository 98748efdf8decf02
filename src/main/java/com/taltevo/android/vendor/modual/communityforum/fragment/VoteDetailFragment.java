/*
 * Vote detail screen built on ForumPostDetailFragment. It inflates its binding, keeps handles to
 * the input view and the comment title, passes its views to setUp and supplies the vote-specific
 * tasks and listeners. Each post load stores the post's vote in vote.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.databinding.FragmentVoteDetailBinding;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.customsp.rest.forum.vo.VoteVO;

import app.forum.fragment.listener.VoteDetailScrollRunnable;
import app.forum.fragment.listener.VoteDetailTopViewTouchListener;
import app.forum.fragment.listener.VoteLoadMoreListener;
import app.forum.fragment.listener.VoteMoreMenuClickListener;
import app.forum.fragment.listener.VoteSetFocusTask;

/** A vote post with its comments; its menu reports, edits or deletes (the author's) or shares it. */
public class VoteDetailFragment extends ForumPostDetailFragment {

    public FragmentVoteDetailBinding binding;
    /**
     * Replaced on each post load, including reloads after a NewPostEvent; null until the first
     * load.
     */
    public VoteVO vote;
    public ForumInputView forumInputView;
    /** The comments' title bar. */
    public FrameLayout titleLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentVoteDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before setUp; it is the same view that setUp stores as inputView.
        forumInputView = binding.inputView;
        setUp(binding.topView, binding.recyclerView, binding.inputView, binding.tvComment, binding.tvMore);
        // Only valid after setUp, which creates groupTitleView.
        titleLayout = groupTitleView;
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed views are not held; super then unregisters from
        // EventBus.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected void onPostLoaded(PostsVO post) {
        vote = post.getVote();
    }

    @Override
    protected Runnable newFocusTask() {
        return new VoteSetFocusTask(this);
    }

    @Override
    protected Runnable newScrollTask() {
        // Uses the layoutManager and recyclerView fields that setUp fills; a new task is made each
        // time scrollToComments runs.
        return new VoteDetailScrollRunnable(this, layoutManager, recyclerView);
    }

    @Override
    protected View.OnTouchListener newTopViewTouchListener() {
        return new VoteDetailTopViewTouchListener(this);
    }

    @Override
    protected CommentRecycleViewHolder.OnLoadMoreListener newLoadMoreListener() {
        // Called inside setUp before layoutManager exists, so this listener gets only the
        // fragment.
        return new VoteLoadMoreListener(this);
    }

    @Override
    protected BottomGridDialog.BottomGridItemClickListener newMenuListener(ShareHelper shareHelper) {
        return new VoteMoreMenuClickListener(this, MENU_REPORT, MENU_EDIT, MENU_DELETE, shareHelper);
    }
}
