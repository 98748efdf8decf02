/*
 * Starts from a flow case id in its extras, fetches the case once in onCreate and rebuilds a
 * scrolling column from the reply in onRestComplete. The starters store the same keys with mixed
 * boxed and primitive types, but every starter stores moduleId and status as primitives. On reply,
 * a copy of the extras with status replaced by the server's is handed to the case-info view that
 * the case's mapping code selects. Buttons follow only for rental-module cases or OA approvals,
 * and the current caseInfoView is released before being replaced and in onDestroy.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnOAApprovalWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnReservationWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.view.BaseCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.rest.GetFlowCaseDetailRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.GetFlowCaseDetailCommand;
import com.taltevo.rest.flow.GetFlowCaseDetailRestResponse;

/**
 * A flow case's details, fetched by its id: the case-info view of the case's kind (its {@link CaseInfoViewMapping})
 * bound to them, and under it, for an OA approval, its buttons (withdraw to resubmit), and for a booking to approve,
 * its buttons (approve with an amount).
 */
public class FlowCaseDetailActivity extends BaseFragmentActivity implements RestCallback {
    /** The resource rental's module: its cases, bookings to approve, are opened from the rental records. */
    private static final long RENTAL_MODULE_ID = 40400L;

    public LinearLayout content;
    public FlowCaseDetailDTOV2 flowCase;
    public BaseCaseInfoView caseInfoView;

    /**
     * flowCaseId, relationType and needEvaluate go in boxed, and a null flowCaseId makes onCreate
     * finish at once; moduleId and status go in as primitives.
     */
    public static void actionActivity(Context context, Long flowCaseId, Byte relationType, long moduleId, byte status,
            Byte needEvaluate) {
        Intent intent = new Intent(context, FlowCaseDetailActivity.class);
        intent.putExtra("flowCaseId", flowCaseId);
        intent.putExtra("relationType", relationType);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("status", status);
        intent.putExtra("needEvaluate", needEvaluate);
        context.startActivity(intent);
    }

    /**
     * Same extras as actionActivity, started for a result with request code 0; moduleId is unboxed
     * here, so a null moduleId throws before the screen starts.
     */
    public static void actionActivityForResult(android.app.Activity activity, Long flowCaseId, Byte relationType,
            Long moduleId, byte status, byte needEvaluate) {
        Intent intent = new Intent(activity, FlowCaseDetailActivity.class);
        intent.putExtra("flowCaseId", flowCaseId);
        intent.putExtra("relationType", relationType);
        intent.putExtra("moduleId", moduleId.longValue());
        intent.putExtra("status", status);
        intent.putExtra("needEvaluate", Byte.valueOf(needEvaluate));
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Unlike the Intent starters, this also carries userType, which onRestComplete copies under a
     * second key. Both Long parameters are unboxed by putLong, so either being null throws
     * NullPointerException.
     */
    public static Bundle getFlowCaseDetailBundle(Long flowCaseId, String userType, Long moduleId, byte status,
            byte needEvaluate, byte relationType) {
        Bundle bundle = new Bundle();
        bundle.putLong("flowCaseId", flowCaseId);
        bundle.putString("userType", userType);
        bundle.putLong("moduleId", moduleId);
        bundle.putByte("status", status);
        bundle.putByte("needEvaluate", needEvaluate);
        bundle.putByte("relationType", relationType);
        return bundle;
    }

    /**
     * Expects a bundle such as getFlowCaseDetailBundle builds; request code 0 as above.
     */
    public static void actionActivityForResult(android.app.Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, FlowCaseDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_flow_case_detail_activity_title);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // The column sits inside a ScrollView so that a long case view plus its buttons can
        // scroll.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
        // callers put the id as a long or a Long
        Object flowCaseId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("flowCaseId");
        // Missing extras or a non-numeric id end the screen before any request is sent.
        if (!(flowCaseId instanceof Number)) {
            finish();
            return;
        }
        // Only the id goes into the command; the other extras reach the case-info view through the
        // bundle in onRestComplete.
        GetFlowCaseDetailRequest request = new GetFlowCaseDetailRequest(this,
                new GetFlowCaseDetailCommand(((Number) flowCaseId).longValue()));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        flowCase = ((GetFlowCaseDetailRestResponse) response).getResponse();
        // A null reply body or a finishing activity leaves the screen unchanged, with flowCase
        // possibly now null.
        if (flowCase == null || isFinishing()) {
            return true;
        }
        // Works on a copy so the Intent's own extras stay as the caller set them; with no extras
        // it starts from an empty bundle.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        // When the reply has a status, the caller's status byte is overwritten with it; otherwise
        // the caller's value stays.
        if (flowCase.getStatus() != null) {
            bundle.putByte("status", flowCase.getStatus());
        }
        // Copies userType under the key StringFog.decrypt returns; a starter that sent no userType
        // puts null there.
        bundle.putString(StringFog.decrypt(""), bundle.getString("userType"));
        // Any earlier case-info view is released before the column is cleared and rebuilt.
        if (caseInfoView != null) {
            caseInfoView.onDestroy();
        }
        content.removeAllViews();
        // The mapping code picks the view class, and the bundle passes it the extras with the
        // updated status.
        caseInfoView = CaseInfoViewMapping.newView(flowCase.getCaseInfoViewMapping(), this, bundle);
        content.addView(caseInfoView.getView());
        // Data is bound once the view is in the column; if the view then has an mTitle, that
        // replaces the title set in onCreate.
        caseInfoView.bindData(flowCase, flowCase.getFormValue());
        if (caseInfoView.mTitle != null) {
            setTitle(caseInfoView.mTitle);
        }
        // getLongExtra works because every starter stores moduleId as a primitive long; a missing
        // value gives 0, which never equals the rental module id.
        boolean reservation = getIntent().getLongExtra("moduleId", 0L) == RENTAL_MODULE_ID;
        // Rental-module cases get buttons whatever their mapping, and other cases get them only
        // for the OA-approval mapping; a null button list adds none. A rental case takes the
        // reservation listener even when its mapping is also OA approval.
        if ((reservation
                || CaseInfoViewMapping.fromCode(flowCase.getCaseInfoViewMapping()) == CaseInfoViewMapping.OA_APPROVAL)
                && flowCase.getButtons() != null) {
            // One plain Button per server button, labelled with its name and appended below the
            // case view in the order the server sent them.
            for (FlowButtonDTO flowButton : flowCase.getButtons()) {
                Button button = new Button(this);
                button.setText(flowButton.getButtonName());
                button.setOnClickListener(reservation ? new OnReservationWorkflowButtonListener(this, flowButton)
                        : new OnOAApprovalWorkflowButtonListener(this, flowButton));
                content.addView(button);
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    protected void onDestroy() {
        // Releases the case-info view, if one was built, before the activity's own teardown.
        if (caseInfoView != null) {
            caseInfoView.onDestroy();
        }
        super.onDestroy();
    }
}
