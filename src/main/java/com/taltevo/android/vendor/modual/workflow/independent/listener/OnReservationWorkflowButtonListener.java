/*
 * Handles the approve button of a reservation case, which needs an amount. When amountOptions is
 * set and the host is a FragmentActivity, a click opens a half-screen panel of amountItems;
 * otherwise an input dialog asks for the amount. AmountPanelCallback sends a chosen non-null value
 * straight to approveWithAmount, and calls askAmount for a null one. approveWithAmount fires the
 * flow button with the amount in the command and shows a toast on success. The two input-dialog
 * routes pass different confirm listeners.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.rest.FireFlowButtonRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseCommand;

import app.workflow.oa.ReservationAmountConfirmListener;
import app.workflow.oa.ReservationAmountDialogListener;
import app.workflow.oa.ReservationPanelCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A reservation approval's button: asks for the amount to charge, then approves with it (in hundredths). Where the
 * host offers amounts (their texts and values in hundredths, a null value standing for another amount), a panel
 * offers them first; "another amount" asks for it.
 */
public class OnReservationWorkflowButtonListener implements View.OnClickListener, RestCallback {
    public final Activity activity;
    public final FlowButtonDTO flowButton;
    public ZlInputDialog amountDialog;
    /**
     * These are the panel texts; each must sit at the same index as its value in amountOptions,
     * because the panel reports a position and the value is looked up by it.
     */
    public List<String> amountItems;
    /**
     * These are the values for the panel rows; a null entry makes its row ask for a typed amount
     * instead.
     */
    public List<Long> amountOptions;

    public OnReservationWorkflowButtonListener(Activity activity, FlowButtonDTO flowButton) {
        this.activity = activity;
        this.flowButton = flowButton;
    }

    public OnReservationWorkflowButtonListener(Activity activity, FlowButtonDTO flowButton, List<String> amountItems, List<Long> amountOptions) {
        this(activity, flowButton);
        this.amountItems = amountItems;
        this.amountOptions = amountOptions;
    }

    @Override
    public void onClick(View v) {
        // The panel needs a non-empty option list and a FragmentActivity for PanelHalfDialog; a
        // missing or empty list, or a plain Activity, falls back to the input dialog.
        if (amountOptions != null && !amountOptions.isEmpty() && activity instanceof FragmentActivity) {
            new PanelHalfDialog.Builder((FragmentActivity) activity)
                    .setOutsideTouchable(true)
                    .setPanelFragmentBuilder(SingleSwitchStringPanelFragment.newBuilder(
                            activity.getString(R.string.workflow_reservation_charge), new ArrayList<>(amountItems), -1))
                    .setOnShowPanelFragmentListener(new ReservationPanelCallbackListener(this, amountItems, amountOptions))
                    .show();
            // Return here so the input dialog is not also opened.
            return;
        }
        showAmountDialog(new ReservationAmountConfirmListener(this));
    }

    /** Asks for another amount than those offered. */
    public void askAmount() {
        // This passes ReservationAmountDialogListener, not the ReservationAmountConfirmListener
        // that onClick's direct route uses, so the two routes into the same dialog keep separate
        // confirm handling.
        showAmountDialog(new ReservationAmountDialogListener(this));
    }

    private void showAmountDialog(ZlInputDialog.OnButtonClickListener onConfirm) {
        // Each call builds a new dialog and overwrites amountDialog with it.
        amountDialog = new ZlInputDialog(activity)
                .setTitle(R.string.workflow_reservation_amount)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, onConfirm);
        amountDialog.show();
    }

    /**
     * The activity and button arrive as parameters rather than being read from the fields,
     * although AmountPanelCallback passes those same fields. The amount fills the command's third
     * slot in hundredths, so 1250 stands for 12.50.
     */
    public void approveWithAmount(Activity activity, FlowButtonDTO flowButton, long amount) {
        FireFlowButtonRequest request = new FireFlowButtonRequest(activity,
                new FlowCaseCommand(flowButton.getFlowCaseId(), flowButton.getId(), amount));
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), activity);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Success only shows a toast; unlike the OA button, this does not finish the activity.
        ToastManager.showToastShort(activity, R.string.workflow_approved);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    /** The amount panel's callback of {@link OnReservationWorkflowButtonListener}: approves with the chosen amount, or asks for another. */
    public static class AmountPanelCallback implements SingleSwitchStringPanelFragment.Callback {
        /**
         * The outer listener is kept so the callback can reach askAmount, approveWithAmount and
         * the activity and button fields.
         */
        public final OnReservationWorkflowButtonListener this$0;
        public final List items;
        public final List options;

        public AmountPanelCallback(OnReservationWorkflowButtonListener listener, List items, List options) {
            this$0 = listener;
            this.items = items;
            this.options = options;
        }

        @Override
        public void onItemSelected(int position, String item) {
            // The position indexes options directly, so panel rows must follow the order of
            // options. For example, with options [500, null], row 0 approves with 500 and row 1
            // asks for a typed amount.
            Long amount = (Long) options.get(position);
            if (amount == null) {
                this$0.askAmount();
            } else {
                this$0.approveWithAmount(this$0.activity, this$0.flowButton, amount);
            }
        }
    }
}
