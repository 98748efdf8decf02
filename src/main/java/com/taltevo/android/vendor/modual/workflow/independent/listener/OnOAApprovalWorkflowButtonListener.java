/*
 * Handles the resubmit button of an OA approval case. A click opens a resubmit popup at the bottom
 * of the screen, and that popup gets an OAResubmitDismissListener holding this object.
 * showProgress opens a progress dialog, and getStopApprovalFlowsRequest sends the stop-approval
 * request with this object as its callback. Both REST callbacks dismiss progressDialog, so
 * showProgress must run before a reply can arrive. On success a withdrawn toast shows and the
 * activity finishes.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.rest.StopApprovalFlowsRequest;
import com.taltevo.android.vendor.modual.workflow.view.OAApprovalResubmitPopupWindow;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowButtonDTO;

import app.workflow.oa.BackKeyDismissListener;
import app.workflow.oa.OAResubmitDismissListener;

/** An OA approval's resubmit button: asks, then withdraws the approval under a progress dialog that Back does not close. */
public class OnOAApprovalWorkflowButtonListener implements View.OnClickListener, RestCallback {
    public static final String TAG = OnOAApprovalWorkflowButtonListener.class.getSimpleName();

    public final Activity activity;
    public final FlowButtonDTO flowButton;
    public OAApprovalResubmitPopupWindow resubmitPopup;
    public ProgressDialog progressDialog;

    public OnOAApprovalWorkflowButtonListener(Activity activity, FlowButtonDTO flowButton) {
        this.activity = activity;
        this.flowButton = flowButton;
    }

    @Override
    public void onClick(View v) {
        resubmitPopup = new OAApprovalResubmitPopupWindow(activity, new OAResubmitDismissListener(this));
        resubmitPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void showProgress(String message) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // Back and outside taps cannot cancel the dialog, so it stays open until a REST callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(BackKeyDismissListener.instance);
        progressDialog.show();
    }

    public void getStopApprovalFlowsRequest() {
        StopApprovalFlowsRequest request = new StopApprovalFlowsRequest(activity,
                new com.taltevo.rest.flow.FlowCaseCommand(flowButton.getFlowCaseId(), flowButton.getId(), null));
        request.setRestCallback(this);
        // The request is queued against the activity, and its reply arrives in onRestComplete or
        // onRestError below.
        RestRequestManager.addRequest(request.call(), activity);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        progressDialog.dismiss();
        ToastManager.showToastShort(activity, R.string.workflow_withdrawn);
        activity.finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        progressDialog.dismiss();
        // Only the progress dialog closes here; the activity stays open and no toast is shown.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
