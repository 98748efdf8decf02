package com.taltevo.android.vendor.module.rental.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.vendor.module.rental.R;

import app.rental.fragment.listener.WaitingCommentItemClickListener;
import app.rental.fragment.listener.WaitingCommentLoadMoreListener;

/** Finished orders waiting for a comment; "comment" looks the order's comment up first, then opens the editor. */
public class WaitingCommentFragment extends CommentListFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.addChildClickViewIds(R.id.btn_comment);
        adapter.setOnItemChildClickListener(new WaitingCommentItemClickListener(this));
        refreshLayout.setOnLoadMoreListener(new WaitingCommentLoadMoreListener(this));
    }

    @Override
    public void loadData(Long pageAnchor) {
        rentalHandler.listWaitingEvaluations(pageAnchor);
    }
}
