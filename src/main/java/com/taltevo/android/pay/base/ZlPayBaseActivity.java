/*
 * Runs as three steps tied together by requestCallback. A tap on a way to pay stores it in payInfo
 * and sends the enterprise-pay request, and that request's reply opens the verification dialog.
 * Any other reply through the same callback closes the dialog and passes the pre-order to
 * ZlPayManager. orderInfo and the pay methods come in as JSON extras written by actionActivity.
 */
package com.taltevo.android.pay.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.pay.RequestManager;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.pay.adapter.PayTypeAdapter;
import com.taltevo.android.pay.v2.dialog.PayVerificationCodeInputDialog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.PayMethodDTO;
import com.taltevo.rest.promotion.order.PreOrderDTO;
import com.taltevo.rest.promotion.order.PreOrderRestResponse;

import java.util.List;

/**
 * Paying an order: the ways to pay are listed; choosing one asks the server to pay by the enterprise, which sends a
 * verification code; the code is confirmed (or sent again) in a dialog, and the confirmed order goes to the payment
 * channel (ZlPayManager).
 */
public class ZlPayBaseActivity extends BaseFragmentActivity {
    /**
     * Extra keys written by actionActivity and read by onCreate.
     */
    private static final String KEY_ORDER = "order";
    private static final String KEY_METHODS = "methods";

    public ZlPayOrderInfoDTO orderInfo;
    public PayMethodDTO payInfo;
    public PayVerificationCodeInputDialog codeDialog;

    public static void actionActivity(Context context, ZlPayOrderInfoDTO order, List<PayMethodDTO> methods) {
        Intent intent = new Intent(context, ZlPayBaseActivity.class);
        intent.putExtra(KEY_ORDER, GsonHelper.toJson(order));
        intent.putExtra(KEY_METHODS, GsonHelper.toJson(methods));
        context.startActivity(intent);
    }

    public RestCallback requestCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Every reply through this callback is cast to PreOrderRestResponse, so only requests
            // answering with that type may use it.
            PreOrderDTO preOrder = ((PreOrderRestResponse) response).getResponse();
            if (request.getId() == RequestManager.ID_PAY_BY_ENTERPRISE) {
                // The dialog is made once, with a listener holding the first reply's pre-order;
                // later enterprise replies only show it again.
                if (codeDialog == null) {
                    codeDialog = new PayVerificationCodeInputDialog(ZlPayBaseActivity.this,
                            new OnRequestGetVerificationCodeListener(ZlPayBaseActivity.this, preOrder));
                }
                codeDialog.show();
            } else {
                // Any request id other than the enterprise one lands here. The pre-order then goes
                // to ZlPayManager with onlyPurchase false, which posts a PaymentNotifyEvent for
                // it.
                codeDialog.dismiss();
                ZlPayManager.getInstance().pay(ZlPayBaseActivity.this, preOrder, false);
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            // Errors only show their description as a toast.
            showToast(errorDescription);
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Progress shows only while a request is RUNNING and hides on every other state.
            if (state == RestRequestBase.RestState.RUNNING) {
                showProgress();
            } else {
                hideProgress();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderInfo = GsonHelper.fromJson(getIntent().getStringExtra(KEY_ORDER), ZlPayOrderInfoDTO.class);
        // A TypeToken carries the list's element type, which a class literal cannot.
        List<PayMethodDTO> methods = GsonHelper.newGson().fromJson(getIntent().getStringExtra(KEY_METHODS),
                new TypeToken<List<PayMethodDTO>>() {
                }.getType());
        // A missing order leaves the title null rather than failing.
        setTitle(orderInfo == null ? null : orderInfo.subject);
        ListView list = new ListView(this);
        setContentView(list);
        PayTypeAdapter adapter = new PayTypeAdapter(this, methods);
        list.setAdapter(adapter);
        // Each tap stores the chosen method and sends a new request, so tapping twice sends two.
        list.setOnItemClickListener((parent, view, position, id) -> {
            payInfo = adapter.getItem(position);
            RequestManager.payOrderByEnterpriseRequest(this, orderInfo, payInfo, requestCallback);
        });
    }
}
