/*
 * Lists finished rental orders still awaiting a comment, reusing the adapter, refresh layout and
 * rental handler that CommentListFragment sets up. Once its view exists, it routes the row's
 * comment button and the load-more gesture to listener classes that hold this fragment. loadData
 * pages the waiting list from an anchor. EvaluationLookupCallback takes the answer to one order's
 * evaluation lookup and either reports the order as already commented and reloads, or opens
 * CommentActivity for it.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.CommentActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.EvaluationDTO;
import com.taltevo.customsp.rest.rentalv2.EvaluationRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.RestResponseBase;

import app.rental.fragment.listener.WaitingCommentItemClickListener;
import app.rental.fragment.listener.WaitingCommentLoadMoreListener;

/** Finished orders waiting for a comment; "comment" looks the order's comment up first, then opens the editor. */
public class WaitingCommentFragment extends CommentListFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the comment button as a child view whose clicks the adapter passes to the
        // item-child listener set below.
        adapter.addChildClickViewIds(R.id.btn_comment);
        adapter.setOnItemChildClickListener(new WaitingCommentItemClickListener(this));
        refreshLayout.setOnLoadMoreListener(new WaitingCommentLoadMoreListener(this));
    }

    @Override
    public void loadData(Long pageAnchor) {
        // A null anchor, as passed after an already-commented order is found, asks for the list
        // from its start.
        rentalHandler.listWaitingEvaluations(pageAnchor);
    }

    /** The order's comment, looked up before writing one: an order already commented is not commented again. */
    public static class EvaluationLookupCallback implements RestCallback {
        public final WaitingCommentFragment this$0;
        public final RentalOrderDTO order;

        public EvaluationLookupCallback(WaitingCommentFragment fragment, RentalOrderDTO order) {
            this.this$0 = fragment;
            this.order = order;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // The response is cast unchecked to EvaluationRestResponse; a non-null content is
            // taken to mean a comment was already written.
            EvaluationDTO evaluation = ((EvaluationRestResponse) response).getResponse();
            if (evaluation.getContent() != null) {
                ToastManager.showToastShort(this$0.getContext(), R.string.rental_comment_done);
                this$0.loadData(null);
            } else {
                // The order is stamped with the evaluation's order id as its rental bill id before
                // it is handed to the comment editor.
                order.setRentalBillId(evaluation.getOrderId());
                CommentActivity.actionActivity(this$0.requireContext(), order);
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            ToastManager.showToastShort(this$0.getContext(), errorDescription);
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
    }
}
