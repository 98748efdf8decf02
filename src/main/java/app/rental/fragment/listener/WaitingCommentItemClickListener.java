package app.rental.fragment.listener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.fragment.WaitingCommentFragment;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.FindEvaluationByOrderIdRequest;
import com.taltevo.customsp.rest.rentalv2.EvaluationDTO;
import com.taltevo.customsp.rest.rentalv2.FindEvaluationByOrderIdCommand;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;

import app.util.CommonHelper;

public final class WaitingCommentItemClickListener implements OnItemChildClickListener {
    public final WaitingCommentFragment fragment;

    public WaitingCommentItemClickListener(WaitingCommentFragment waitingCommentFragment) {
        this.fragment = waitingCommentFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.btn_comment) {
            Object item = baseQuickAdapter.getItemOrNull(i);
            EvaluationDTO evaluation;
            if (item instanceof EvaluationDTO) {
                evaluation = (EvaluationDTO) item;
            } else {
                evaluation = null;
            }
            if (evaluation != null) {
                RentalOrderDTO order = new RentalOrderDTO();
                order.setSiteName(evaluation.getResourceName());
                order.setPeopleSpec(evaluation.getPeopleSpec());
                order.setSpec(evaluation.getSpec());
                order.setResourceCoverUrl(evaluation.getResourceCoverUrl());
                order.setRentalSiteId(evaluation.getResourceId());
                Bundle arguments = fragment.getArguments();
                order.setResourceTypeId(arguments != null ? CommonHelper.getLongDecrypted("", arguments) : null);
                long orderId = CommonHelper.requireLongValue("", evaluation.getOrderId());
                FindEvaluationByOrderIdCommand command = new FindEvaluationByOrderIdCommand();
                command.setOrderId(orderId);
                Context context = fragment.requireContext();
                RestRequestBase request = new FindEvaluationByOrderIdRequest(context, command);
                request.setRestCallback(new WaitingCommentFragment.EvaluationLookupCallback(fragment, order));
                fragment.executeRequest(request.call());
            }
        }
    }
}
