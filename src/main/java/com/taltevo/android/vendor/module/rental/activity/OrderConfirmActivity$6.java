package com.taltevo.android.vendor.module.rental.activity;

import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;

/** The item panel's callback of {@link OrderConfirmActivity}: the chosen item is the one booked. */
public class OrderConfirmActivity$6 implements SingleSwitchStringPanelFragment.Callback {
    public final OrderConfirmActivity this$0;

    public OrderConfirmActivity$6(OrderConfirmActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onItemSelected(int position, String item) {
        this$0.onItemSelected(item);
    }
}
