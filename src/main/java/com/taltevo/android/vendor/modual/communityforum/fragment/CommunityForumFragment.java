/*
 * Shows the community's post list and a filter bar that narrows it by kind, order, and recommended
 * or followed. Each filter opens a BottomDialog whose listener is built with this fragment.
 * refresh sends a ListPostsCommand built from the current filter fields through a ForumHandler,
 * and each reply replaces the adapter's rows. onViewCreated wires all of this, registers on
 * EventBus for NewPostEvent and watches two cache uris. onDestroyView undoes those registrations,
 * clears queued handler work and drops the binding. Tapping a post opens it through
 * ForumPostDetailFragment.open.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.databinding.FragmentCommunityForumBinding;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.adapter.ForumPostsAdapter;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.ListPostsCommand;
import com.taltevo.customsp.rest.forum.ListPostsRestResponse;
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.forum.fragment.listener.CommunityForumBackClickListener;
import app.forum.fragment.listener.CommunityForumContentListener;
import app.forum.fragment.listener.CommunityForumDismissListener;
import app.forum.fragment.listener.CommunityForumDismissListener2;
import app.forum.fragment.listener.CommunityForumMenuItemClickListener;
import app.forum.fragment.listener.CommunityForumOrderClickListener;
import app.forum.fragment.listener.CommunityForumRecommendClickListener;
import app.forum.fragment.listener.CommunityForumRefreshRunnable;
import app.forum.fragment.listener.CommunityForumReloadRunnable;
import app.forum.fragment.listener.CommunityForumReviewTypeClickListener;

/**
 * The forum home: the posts of the community, filtered by kind (all, article, dynamic, vote), order (default,
 * latest, hot) and recommended or followed; search in the menu; a change of the messages reloads it.
 */
public class CommunityForumFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Null outside the span from onCreateView to onDestroyView. The handler, the list reply,
     * refreshViews and updateFilterState check it, because messages and replies can arrive after
     * the view is gone.
     */
    public FragmentCommunityForumBinding binding;
    public TextView orderTextView;
    public TextView recommendTextView;
    public TextView allTextView;
    /**
     * Replaced in onViewCreated with the three order titles. A title's index is the order value,
     * so item i of the order dialog matches title i.
     */
    public List<String> orderTitles = new ArrayList<>();
    /**
     * Null means the default order and shows title 0. Any other value is used as an index into
     * orderTitles, which has entries 0 to 2.
     */
    public Byte orderBy;
    public boolean followOnly;
    public int reviewType = PostsReviewTypeConfEnum.ALL.getType();
    /**
     * Set true just before the recommend dialog shows, so that further taps are ignored while it
     * is open.
     */
    public boolean dialogShowing;
    public ForumPostsAdapter adapter;
    private ChangeNotifier changeNotifier;
    private ForumHandler forumHandler;

    /**
     * Message 1 posts a CommunityForumRefreshRunnable to this same main-thread queue. Message 0
     * refreshes at once, but only while the view exists. Other values do nothing.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                post(new CommunityForumRefreshRunnable(CommunityForumFragment.this));
            } else if (msg.what == 0 && binding != null) {
                refresh();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityForumBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order of these titles gives orderBy its meaning: 0 is default, 1 is latest and 2 is
        // hot.
        orderTitles = Arrays.asList(getString(R.string.forum_order_default), getString(R.string.forum_order_latest),
                getString(R.string.forum_order_hot));
        allTextView = binding.includeListFilter.tvAll;
        orderTextView = binding.includeListFilter.tvOrder;
        recommendTextView = binding.includeListFilter.tvRecommend;
        binding.toolbar.setTitle(R.string.forum_title);
        binding.toolbar.setNavigationIcon(R.drawable.uikit_navigator_back_btn_normal);
        binding.toolbar.setNavigationOnClickListener(new CommunityForumBackClickListener(this));
        binding.toolbar.inflateMenu(R.menu.menu_community_forum);
        binding.toolbar.setOnMenuItemClickListener(new CommunityForumMenuItemClickListener(this));
        // The item ids are the PostsReviewTypeConfEnum type codes, the same kind of value that
        // reviewType holds.
        allTextView.setOnClickListener(v -> showFilter(Arrays.asList(
                new BottomDialogItem(PostsReviewTypeConfEnum.ALL.getType(), getString(R.string.forum_filter_all)),
                new BottomDialogItem(PostsReviewTypeConfEnum.ARTICLE.getType(), getString(R.string.forum_filter_article)),
                new BottomDialogItem(PostsReviewTypeConfEnum.DYNAMIC.getType(), getString(R.string.forum_filter_dynamic)),
                new BottomDialogItem(PostsReviewTypeConfEnum.VOTE.getType(), getString(R.string.forum_filter_vote))),
                new CommunityForumReviewTypeClickListener(this)));
        orderTextView.setOnClickListener(v -> {
            List<BottomDialogItem> items = new ArrayList<>();
            // The ids are list indexes 0 to 2, matching orderTitles and its indexing in
            // refreshViews.
            for (int i = 0; i < orderTitles.size(); i++) {
                items.add(new BottomDialogItem(i, orderTitles.get(i)));
            }
            showFilter(items, new CommunityForumOrderClickListener(this));
        });
        recommendTextView.setOnClickListener(v -> {
            if (dialogShowing) {
                return;
            }
            BottomDialog dialog = new BottomDialog(getContext(), Arrays.asList(
                    new BottomDialogItem(1, getString(R.string.forum_recommended)),
                    new BottomDialogItem(2, getString(R.string.forum_followed))),
                    new CommunityForumRecommendClickListener(this));
            dialog.setOnDismissListener(new CommunityForumDismissListener2(this));
            setDialogShowing(true);
            dialog.show();
        });
        // Tapping a row opens that post's detail through ForumPostDetailFragment.open.
        adapter = new ForumPostsAdapter(post -> ForumPostDetailFragment.open(getContext(), post));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Only list-post replies are handled, and they are ignored once the binding is gone. A
        // reply without a body clears the list, because setPosts gets null with append false.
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
                if (request.getId() == REQUEST_LIST_POSTS && binding != null) {
                    adapter.setPosts(((ListPostsRestResponse) response).getResponse() == null ? null
                            : ((ListPostsRestResponse) response).getResponse().getPosts(), false);
                }
            }
        };
        // Watches the conversation-message and message-snapshot cache uris, and is unregistered in
        // onDestroyView.
        changeNotifier = new ChangeNotifier(getContext(), new Uri[] {CacheProvider.CacheUri.CONVERSATION_MESSAGE,
                CacheProvider.CacheUri.MESSAGE_SNAPSHOT}, new CommunityForumContentListener(this)).register();
        EventBus.getDefault().register(this);
        // The first load uses the initial filters: all kinds, a null order and not follow-only.
        refresh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        changeNotifier.unregister();
        // Drops queued messages and runnables so that none of them reaches the view after the
        // binding is cleared.
        handler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        // The reload is posted rather than run at once, so it happens after the current event
        // delivery.
        handler.post(new CommunityForumReloadRunnable(this));
    }

    private void showFilter(List<BottomDialogItem> items, BottomDialog.OnBottomDialogClickListener listener) {
        BottomDialog dialog = new BottomDialog(getContext(), items, listener);
        dialog.setOnDismissListener(new CommunityForumDismissListener(this));
        // The bar is marked selected while a filter dialog is open. The dismiss listener is built
        // with this fragment.
        updateFilterState(true);
        dialog.show();
    }

    /** Loads the first page of posts with the filters chosen. */
    public void refresh() {
        ListPostsCommand command = new ListPostsCommand();
        command.setReviewType(reviewType);
        command.setOrderBy(orderBy);
        // followOnly goes to the server as the byte 1 or 0.
        command.setFollowOnly(followOnly ? (byte) 1 : (byte) 0);
        forumHandler.listPosts(command);
    }

    /** Shows the filters chosen in the filter bar. */
    public void refreshViews() {
        if (binding == null) {
            return;
        }
        binding.includeListFilter.tvRecommend.setText(followOnly ? R.string.forum_followed : R.string.forum_recommended);
        // A null orderBy shows the default title. Otherwise the Byte is unboxed and used as the
        // index.
        binding.includeListFilter.tvOrder.setText(orderTitles.get(orderBy == null ? 0 : orderBy));
    }

    /** The filter bar is marked while one of its choices is open. */
    public void updateFilterState(boolean showing) {
        if (binding != null) {
            binding.includeListFilter.getRoot().setSelected(showing);
        }
    }

    public void setDialogShowing(boolean showing) {
        dialogShowing = showing;
    }
}
