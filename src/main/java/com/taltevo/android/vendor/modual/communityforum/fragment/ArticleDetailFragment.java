/*
 * Shows an article and its comments in the FragmentArticleDetailBinding layout. Its top view,
 * comment list, input view and two text views are passed to the shared setUp of
 * ForumPostDetailFragment. The base class asks it through factory methods for the focus, scroll,
 * load-more, top-view touch and menu handlers, and each factory returns a helper object built with
 * this fragment. The post handed over by the base class is kept in postsVO for those helpers.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.databinding.FragmentArticleDetailBinding;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

import app.forum.fragment.listener.ArticleHideInputTask;
import app.forum.fragment.listener.ArticleInputFocusRunnable;
import app.forum.fragment.listener.ArticleLoadMoreListener;
import app.forum.fragment.listener.ArticleScrollTask;
import app.forum.fragment.listener.ArticleShareClickListener;
import app.forum.fragment.listener.ArticleTopViewTouchListener;

/** An article of the forum with its comments; its menu reports, deletes (the author's) or shares it. */
public class ArticleDetailFragment extends ForumPostDetailFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public FragmentArticleDetailBinding binding;
    public long postsId;
    public PostsVO postsVO;
    /**
     * The same view as binding.inputView, kept in its own field.
     */
    public ForumInputView forumInputView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentArticleDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        forumInputView = binding.inputView;
        setUp(binding.topView, binding.recyclerView, binding.inputView, binding.tvComment, binding.tvMore);
        // Copied from the base class's postId only after setUp has run, so it holds that field's
        // value at this point.
        postsId = postId;
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped before super so the views can be released while the fragment
        // itself lives on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected void onPostLoaded(PostsVO post) {
        // The post is only stored here, where the helper objects from the factories below can read
        // it.
        postsVO = post;
    }

    @Override
    protected Runnable newFocusTask() {
        return new ArticleInputFocusRunnable(this);
    }

    @Override
    protected Runnable newScrollTask() {
        // The scroll task gets the base class's layout manager and list.
        return new ArticleScrollTask(this, layoutManager, recyclerView);
    }

    @Override
    protected View.OnTouchListener newTopViewTouchListener() {
        return new ArticleTopViewTouchListener(this);
    }

    @Override
    protected CommentRecycleViewHolder.OnLoadMoreListener newLoadMoreListener() {
        return new ArticleLoadMoreListener(this);
    }

    @Override
    protected BottomGridDialog.BottomGridItemClickListener newMenuListener(ShareHelper shareHelper) {
        // The listener receives the base class's report and delete menu ids and the share helper,
        // which it uses to tell the chosen grid item apart.
        return new ArticleShareClickListener(this, MENU_REPORT, MENU_DELETE, shareHelper);
    }
}
