package com.taltevo.android.vendor.modual.workflow.independent.listener;

import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;

import java.util.List;

/** The amount panel's callback of {@link OnReservationWorkflowButtonListener}: approves with the chosen amount, or asks for another. */
public class OnReservationWorkflowButtonListener$1 implements SingleSwitchStringPanelFragment.Callback {
    public final OnReservationWorkflowButtonListener this$0;
    public final List items;
    public final List options;

    public OnReservationWorkflowButtonListener$1(OnReservationWorkflowButtonListener listener, List items, List options) {
        this$0 = listener;
        this.items = items;
        this.options = options;
    }

    @Override
    public void onItemSelected(int position, String item) {
        Long amount = (Long) options.get(position);
        if (amount == null) {
            this$0.askAmount();
        } else {
            this$0.approveWithAmount(this$0.activity, this$0.flowButton, amount);
        }
    }
}
