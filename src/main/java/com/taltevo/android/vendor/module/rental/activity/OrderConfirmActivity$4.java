package com.taltevo.android.vendor.module.rental.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.rest.RestResponseBase;

import app.rental.listener2.OrderConfirmRetryClickListener;

/** The requests of {@link OrderConfirmActivity}: loading the site fails into a retry dialog, booking into a toast. */
public class OrderConfirmActivity$4 extends RentalHandler {
    public final OrderConfirmActivity this$0;

    public OrderConfirmActivity$4(OrderConfirmActivity activity) {
        super(activity);
        this$0 = activity;
    }

    @Override
    public void call(Request<?> request) {
        this$0.executeRequest(request);
    }

    @Override
    public void cancel(Request<?> request) {
    }

    @Override
    public void progressShow() {
        this$0.showProgress();
    }

    @Override
    public void progressHide() {
        this$0.hideProgress();
    }

    @Override
    public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS) {
            this$0.onSiteLoaded(((FindRentalSiteItemsAndAttachmentsRestResponse) response).getResponse());
        } else if (request.getId() == ADD_RENTAL_BILL) {
            this$0.onBillAdded(((AddRentalBillRestResponse) response).getResponse());
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        if (request.getId() == FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS) {
            new AlertDialog.Builder(this$0)
                    .setMessage(errorDescription)
                    .setPositiveButton(R.string.rental_order_retry, new OrderConfirmRetryClickListener(this))
                    .show();
        } else {
            ToastManager.showToastShort(this$0, errorDescription);
        }
        return true;
    }
}
