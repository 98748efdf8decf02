/*
 * The user's own comments: pages come from listMyEvaluations, the first with a null anchor, and
 * the load-more listener is handed this fragment after the base class has set up the list.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rental.fragment.listener.CommentedLoadMoreListener;

/** The comments the user wrote. */
public class CommentedFragment extends CommentListFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setOnLoadMoreListener(new CommentedLoadMoreListener(this));
    }

    @Override
    public void loadData(Long pageAnchor) {
        rentalHandler.listMyEvaluations(pageAnchor);
    }
}
