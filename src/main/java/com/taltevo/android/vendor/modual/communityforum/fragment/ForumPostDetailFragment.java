/*
 * Base of the post detail screens. A subclass inflates its layout and calls setUp, which builds
 * the header (post text plus comment title), wires a ForumHandler whose replies drive the view,
 * and starts loading the post and the first comments. The subclass's factory methods supply the
 * focus and scroll tasks, the touch and load-more listeners and the menu's click listener, and
 * onPostLoaded lets it react to each load. Replies are routed by request id: the post goes to
 * showPost, a delete closes the screen, and every other id goes to the comment presenter.
 * NewPostEvent makes the screen reload its post.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.rest.forum.ForumPostsRequest;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.dialog.model.Item;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.GetPostsRestResponse;
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum;
import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the article, dynamic and vote detail screens share: the post (loaded by the id in the arguments) above its
 * comments, the comment bar with its overlay, and the menu of report, edit (not for articles), delete (the author's)
 * and share. A changed post (NewPostEvent) is loaded again.
 */
public abstract class ForumPostDetailFragment extends BaseFragment {

    /**
     * Argument key for the post id; open writes it and setUp reads it back with getLong, so a
     * missing key reads as 0.
     */
    public static final String KEY_POST_ID = "postId";
    /**
     * Item ids of the menu's action column; the subclass's menu listener receives these to tell
     * the actions apart.
     */
    public static final int MENU_REPORT = 1;
    public static final int MENU_EDIT = 2;
    public static final int MENU_DELETE = 3;

    public long postId;
    public PostsVO post;
    /**
     * Copied from commentPresent.hasMore() after each reply that goes to the presenter.
     */
    public boolean canLoadMore;
    public ForumCommentPresent commentPresent;
    public ForumInputView inputView;
    public View headerView;
    public GroupTitleView groupTitleView;
    public TextView contentText;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public View topView;
    private ForumHandler forumHandler;

    /** Opens the detail screen of the post's kind. */
    public static void open(android.content.Context context, PostsVO post) {
        Integer type = post.getType();
        // Any type other than vote or dynamic opens the article screen, null included: equals on
        // the constant's type is false for null, so a post with no type falls through to
        // ArticleDetailFragment.
        Class<?> detail = PostsReviewTypeConfEnum.VOTE.getType().equals(type) ? VoteDetailFragment.class
                : PostsReviewTypeConfEnum.DYNAMIC.getType().equals(type) ? DynamicDetailFragment.class
                : ArticleDetailFragment.class;
        Bundle args = new Bundle();
        args.putLong(KEY_POST_ID, post.getId());
        FragmentLaunch.launch(context, detail.getName(), args);
    }

    protected abstract Runnable newFocusTask();

    protected abstract Runnable newScrollTask();

    protected abstract View.OnTouchListener newTopViewTouchListener();

    protected abstract CommentRecycleViewHolder.OnLoadMoreListener newLoadMoreListener();

    protected abstract BottomGridDialog.BottomGridItemClickListener newMenuListener(ShareHelper shareHelper);

    /** The post came (or came again). */
    protected void onPostLoaded(PostsVO post) {
    }

    /** Sets up the views of the subclass's binding. */
    protected void setUp(View top, RecyclerView list, ForumInputView input, View commentButton, View moreButton) {
        // Read first because the first post request and the comment presenter both need it;
        // requireArguments throws when the fragment has no arguments.
        postId = requireArguments().getLong(KEY_POST_ID);
        topView = top;
        recyclerView = list;
        inputView = input;
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        contentText = new TextView(getContext());
        contentText.setPadding(24, 24, 24, 24);
        content.addView(contentText);
        groupTitleView = new GroupTitleView(getContext());
        content.addView(groupTitleView);
        // The header is a RelativeLayout holding the text and the comment title, and
        // DynamicDetailFragment casts headerView back to RelativeLayout, so this type must stay;
        // the RecyclerView.LayoutParams fit it for a list, and it is passed to the comment
        // presenter.
        RelativeLayout header = new RelativeLayout(getContext());
        header.addView(content);
        header.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        headerView = header;
        // The handler must exist before commentPresent, which is built with it.
        forumHandler = new ForumHandler(requireActivity()) {
            @Override
            public void call(Request<?> request) {
                executeRequest(request);
            }

            @Override
            public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // A reply that arrives after the view is gone is dropped, so no destroyed view is
                // touched.
                if (getView() == null) {
                    return;
                }
                if (request.getId() == REQUEST_GET_POST) {
                    showPost(((GetPostsRestResponse) response).getResponse());
                } else if (request.getId() == REQUEST_DELETE_POST) {
                    // Closes the screen, then posts NewPostEvent so registered screens learn that
                    // the post changed.
                    requireActivity().finish();
                    EventBus.getDefault().post(new NewPostEvent());
                } else {
                    // Every other id goes to the presenter: listing, adding and deleting comments,
                    // and updating the post. The count in the comment title is refreshed after
                    // each one.
                    commentPresent.onComplete(request, response);
                    canLoadMore = commentPresent.hasMore();
                    groupTitleView.setTitle(getString(R.string.forum_comments_title, commentPresent.getCommentCount()));
                    // A new comment also announces a changed post; the event reaches
                    // onNewPostEvent here too and reloads this post.
                    if (request.getId() == REQUEST_ADD_COMMENT) {
                        EventBus.getDefault().post(new NewPostEvent());
                    }
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                if (request.getId() == REQUEST_ADD_COMMENT) {
                    // The cast holds because addCommentRequest always builds a ForumPostsRequest;
                    // localId names the comment shown while sending, which the presenter marks as
                    // failed.
                    commentPresent.onSendFailed(((ForumPostsRequest) request).localId);
                }
                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // A QUIT state on a comment request fails the pending comment the same way onError
                // does.
                if (state == RestRequestBase.RestState.QUIT && request.getId() == REQUEST_ADD_COMMENT) {
                    commentPresent.onSendFailed(((ForumPostsRequest) request).localId);
                }
            }
        };
        // Built after headerView, forumHandler and postId, all of which it takes;
        // newLoadMoreListener is called here, before layoutManager is set.
        commentPresent = new ForumCommentPresent(requireActivity(), forumHandler, postId, headerView,
                newLoadMoreListener());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentPresent.adapter);
        topView.setOnTouchListener(newTopViewTouchListener());
        inputView.setOnSendListener(text -> {
            // The bar is cleared and closed only when the presenter accepts the text; a refused
            // send keeps what was typed.
            if (commentPresent.sendComment(text)) {
                inputView.clear();
                topView.setVisibility(View.GONE);
                inputView.hideAll();
            }
        });
        commentButton.setOnClickListener(v -> {
            scrollToComments();
            showInput(true);
        });
        moreButton.setOnClickListener(v -> showMenu());
        // The post and the first comment page are requested one after the other; EventBus
        // registration comes last, once every field the event handler uses is set.
        forumHandler.getPost(postId);
        commentPresent.loadCommentList();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register at the end of setUp; subclasses clear their binding before
        // calling this.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        if (!isFinishing()) {
            forumHandler.getPost(postId);
        }
    }

    private void showPost(PostsVO loaded) {
        post = loaded;
        // Joins title and content with a newline: a null title gives just the content, and title
        // "Q" with null content gives "Q\n".
        contentText.setText(loaded.getTitle() == null ? loaded.getContent()
                : loaded.getTitle() + "\n" + (loaded.getContent() == null ? "" : loaded.getContent()));
        onPostLoaded(loaded);
    }

    private void showMenu() {
        ShareHelper shareHelper = new ShareHelper();
        List<Item> actions = new ArrayList<>();
        actions.add(new Item(MENU_REPORT, R.drawable.forum_action_icon, R.string.forum_report));
        // Edit and delete appear only when the loaded post's creator uid matches the cached user's
        // uid. Before the post loads, or when it has no creator info, only report and share show,
        // and articles never get edit.
        boolean mine = post != null && post.getCreateUserInfo() != null && post.getCreateUserInfo().getUid() != null
                && post.getCreateUserInfo().getUid() == UserInfoCache.getUid();
        if (mine && !(this instanceof ArticleDetailFragment)) {
            actions.add(new Item(MENU_EDIT, R.drawable.forum_action_icon, R.string.forum_edit));
        }
        if (mine) {
            actions.add(new Item(MENU_DELETE, R.drawable.forum_action_icon, R.string.forum_delete));
        }
        Column share = new Column();
        // The share column comes first, then the action column; the same shareHelper is handed to
        // the menu listener, so it acts on the share items created here.
        share.setItems(shareHelper.shareItems(false));
        Column more = new Column();
        more.setItems(actions);
        List<Column> columns = new ArrayList<>();
        Collections.addAll(columns, share, more);
        new BottomGridDialog(requireContext(), columns, newMenuListener(shareHelper)).show();
    }

    public ForumHandler getForumHandler() {
        return forumHandler;
    }

    /** Shows the comment bar's overlay and puts the cursor in the bar; false (the bar was left) leaves both. */
    public void showInput(boolean show) {
        if (show) {
            topView.setVisibility(View.VISIBLE);
            // Focus is run later on the input's queue, after the overlay has been made visible.
            inputView.post(newFocusTask());
        }
    }

    /** Scrolls to the comments. */
    public void scrollToComments() {
        // Run later on the list's queue, through the subclass's scroll task.
        recyclerView.post(newScrollTask());
    }
}
