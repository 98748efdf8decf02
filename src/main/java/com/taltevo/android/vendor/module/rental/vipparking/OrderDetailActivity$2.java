package com.taltevo.android.vendor.module.rental.vipparking;

import android.view.View;

import app.rental.vipparking.listener.RenewPickerClickListener;

/** The renew button of {@link OrderDetailActivity}: a picker of renewal counts, whose confirm asks for a quote. */
public class OrderDetailActivity$2 implements View.OnClickListener {
    public final OrderDetailActivity this$0;

    public OrderDetailActivity$2(OrderDetailActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        if (this$0.rentalOrder != null) {
            this$0.showRenewPicker(new RenewPickerClickListener(this));
        }
    }
}
