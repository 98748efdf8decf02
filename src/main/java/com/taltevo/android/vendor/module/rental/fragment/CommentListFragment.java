/*
 * Base for paged comment lists. onViewCreated builds the list and a HostRentalHandler with this
 * fragment as callback, then asks the subclass for the first page through loadData(null). Each
 * response comes back to onRestComplete, where showPage replaces the list for a first page or
 * appends to it otherwise, and tells the refresh layout whether more is left. The anchor it
 * returns is kept in nextPageAnchor for the next loadData call; each resume after the first loads
 * the first page again.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.adapter.EvaluationAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.ListEvaluationsCommand;
import com.taltevo.customsp.rest.rentalv2.ListEvaluationsRestResponse;
import com.taltevo.rest.RestResponseBase;

/** A page-by-page list of comments (the tabs of the comment center): a page is asked from its anchor. */
public abstract class CommentListFragment extends BaseFragment implements RestCallback {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EvaluationAdapter adapter;
    public RentalHandler rentalHandler;
    /**
     * Null before any page and after the last one; an error leaves it as it was, so a retry asks
     * for the same page.
     */
    public Long nextPageAnchor;
    /**
     * The first resume follows the load in onViewCreated, so it is skipped to avoid asking twice.
     */
    private boolean resumedOnce;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rental_fragment_comment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EvaluationAdapter();
        recyclerView.setAdapter(adapter);
        rentalHandler = new HostRentalHandler((BaseFragmentActivity) requireActivity(), this);
        loadData(null);
    }

    /** Back from writing a comment, the list is loaded again. */
    @Override
    public void onResume() {
        super.onResume();
        if (resumedOnce) {
            loadData(null);
        }
        resumedOnce = true;
    }

    public abstract void loadData(Long pageAnchor);

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Every request sent through this callback is taken to be a comment-list request, and
        // showPage casts it as one.
        nextPageAnchor = showPage(adapter, refreshLayout, request, response);
        return true;
    }

    /** A page of comments into the list (the first one in place of what it held); returns the next page's anchor. */
    public static Long showPage(EvaluationAdapter adapter, SmartRefreshLayout refreshLayout, RestRequestBase request,
            RestResponseBase response) {
        ListEvaluationsRestResponse.Evaluations page = ((ListEvaluationsRestResponse) response).getResponse();
        // No anchor in the command means a first page, which replaces the rows, so a reload after
        // resume does not duplicate them.
        if (((ListEvaluationsCommand) request.getCommand()).getPageAnchor() == null) {
            adapter.setList(page.getEvaluations());
        } else {
            adapter.addData(page.getEvaluations());
        }
        // A null next anchor stops further load-more; any other value keeps it on.
        if (page.getNextPageAnchor() == null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        return page.getNextPageAnchor();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        ToastManager.showToastShort(getContext(), errorDescription);
        // Ends the load-more spinner, which would otherwise keep turning after a failed page.
        refreshLayout.finishLoadMore();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
