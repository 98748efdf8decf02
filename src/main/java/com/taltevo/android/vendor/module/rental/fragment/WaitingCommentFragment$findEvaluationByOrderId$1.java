package com.taltevo.android.vendor.module.rental.fragment;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.CommentActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.EvaluationDTO;
import com.taltevo.customsp.rest.rentalv2.EvaluationRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.RestResponseBase;

/** The order's comment, looked up before writing one: an order already commented is not commented again. */
public class WaitingCommentFragment$findEvaluationByOrderId$1 implements RestCallback {
    public final WaitingCommentFragment this$0;
    public final RentalOrderDTO order;

    public WaitingCommentFragment$findEvaluationByOrderId$1(WaitingCommentFragment fragment, RentalOrderDTO order) {
        this.this$0 = fragment;
        this.order = order;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        EvaluationDTO evaluation = ((EvaluationRestResponse) response).getResponse();
        if (evaluation.getContent() != null) {
            ToastManager.showToastShort(this$0.getContext(), R.string.rental_comment_done);
            this$0.loadData(null);
        } else {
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
