/*
 * Lists the evaluations of one resource, whose id arrives in the intent. The first page is asked
 * for with a null anchor. Each reply is given to CommentListFragment.showPage, which fills the
 * adapter and returns the anchor for the next page, and that anchor is stored in pageAnchor.
 * Load-more is wired through ResourceCommentsLoadMore. Errors show a toast and end the load-more
 * state.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.adapter.EvaluationAdapter;
import com.taltevo.android.vendor.module.rental.fragment.CommentListFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import app.rental.listener2.ResourceCommentsLoadMore;

/** The comments on one resource, page by page. */
public class ResourceCommentsActivity extends BaseFragmentActivity implements RestCallback {
    public Long resourceId;
    /**
     * Set from every successful reply. It stays null until the first page has arrived.
     */
    public Long pageAnchor;
    public SmartRefreshLayout refreshLayout;
    public EvaluationAdapter adapter;
    public RentalHandler rentalHandler;

    public static void actionActivity(Context context, Long resourceId) {
        Intent intent = new Intent(context, ResourceCommentsActivity.class);
        intent.putExtra(StringFog.decrypt(""), resourceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the comment-list fragment's layout, so the ids looked up below must exist in that
        // layout.
        setContentView(R.layout.rental_fragment_comment_list);
        resourceId = (Long) getIntent().getSerializableExtra(StringFog.decrypt(""));
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluationAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new ResourceCommentsLoadMore(this));
        rentalHandler = new HostRentalHandler(this, this);
        // A null anchor asks for the first page.
        loadComments(null);
    }

    public void loadComments(Long pageAnchor) {
        rentalHandler.listResourceEvaluations(resourceId, pageAnchor);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The same helper as the comment-list fragment, so both screens page the same way.
        pageAnchor = CommentListFragment.showPage(adapter, refreshLayout, request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        ToastManager.showToastShort(this, errorDescription);
        // Ending load-more on error lets the user pull for the page again.
        refreshLayout.finishLoadMore();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
