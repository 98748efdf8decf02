/*
 * Lists the user's own posts page by page. onViewCreated wires the refresh layout, the list and a
 * ForumHandler, then requests the first page. Each reply is told apart as first or later page by
 * the anchor in the request's command, and the reply's next-page anchor is kept in pageAnchor for
 * the next refresh call. Tapping a post opens the detail screen of its type.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.modual.communityforum.adapter.ForumPostsAdapter;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.ListPostsCommand;
import com.taltevo.customsp.rest.forum.ListPostsResponse;
import com.taltevo.customsp.rest.forum.ListPostsRestResponse;
import com.taltevo.rest.RestResponseBase;

import app.forum.fragment.listener.ForumLoadMoreListener;
import app.forum.fragment.listener.MyForumRefreshListener;

/** The user's own posts, page by page: pull to refresh from the first page, load more from the page anchor. */
public class MyForumFragment extends BaseFragment {

    /** The request id of a page of the user's posts. */
    public static int loadingFlag = ForumHandler.REQUEST_LIST_POSTS;

    /**
     * Anchor for the next request: null means the first page, and a reply without a next anchor
     * sets it back to null.
     */
    public Long pageAnchor;
    public ForumPostsAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    private ForumHandler forumHandler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forum_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.forum_my_posts);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new MyForumRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ForumLoadMoreListener(this));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ForumPostsAdapter(post -> ForumPostDetailFragment.open(getContext(), post));
        recyclerView.setAdapter(adapter);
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
                // Replies to other request ids, or replies that arrive after the view is gone, are
                // ignored.
                if (request.getId() != loadingFlag || getView() == null) {
                    return;
                }
                ListPostsResponse page = ((ListPostsRestResponse) response).getResponse();
                // A request sent with a null anchor is the first page; for every later page the
                // adapter gets true as its second argument.
                boolean firstPage = ((ListPostsCommand) request.getCommand()).getPageAnchor() == null;
                adapter.setPosts(page == null ? null : page.getPosts(), !firstPage);
                // Example: a first reply with next anchor 20 stores 20 and ends load-more
                // normally; refresh then sends 20, and that reply counts as a later page. A null
                // page or a null next anchor leaves pageAnchor null.
                pageAnchor = page == null ? null : page.getNextPageAnchor();
                refreshLayout.finishRefresh();
                // With no next anchor the layout is told there is no more data; otherwise
                // load-more stays open.
                if (pageAnchor == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        };
        // Reset so that a re-created view starts from the first page even if the fragment kept an
        // anchor from before.
        pageAnchor = null;
        refresh();
    }

    /** Loads the page at the page anchor (the first page when it is null). */
    public void refresh() {
        ListPostsCommand command = new ListPostsCommand();
        command.setPageAnchor(pageAnchor);
        // Restricts the listing to the user's own posts.
        command.setMine((byte) 1);
        forumHandler.listPosts(command);
    }
}
