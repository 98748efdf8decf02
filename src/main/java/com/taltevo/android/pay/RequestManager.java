package com.taltevo.android.pay;

import android.app.Activity;

import com.taltevo.android.pay.rest.ClientConfirmOrderCommand;
import com.taltevo.android.pay.rest.PayOrderByEnterpriseCommand;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.order.PayMethodDTO;
import com.taltevo.rest.promotion.order.PreOrderDTO;
import com.taltevo.rest.promotion.order.PreOrderRestResponse;

/** The payment requests of the pay screens: pay by the enterprise (id 1, sends a code) and confirm with it (id 2). */
public class RequestManager {
    public static final int ID_PAY_BY_ENTERPRISE = 1;
    public static final int ID_CONFIRM = 2;

    public static void payOrderByEnterpriseRequest(Activity activity, ZlPayOrderInfoDTO orderInfo, PayMethodDTO payInfo,
                                                   RestCallback callback) {
        PayOrderByEnterpriseCommand command = new PayOrderByEnterpriseCommand();
        command.orderNo = orderInfo.orderNo;
        command.paymentName = payInfo == null ? null : payInfo.getPaymentName();
        send(activity, command, "/payment/payOrderByEnterprise", ID_PAY_BY_ENTERPRISE, callback);
    }

    public static void clientConfirmOrderRequest(Activity activity, PreOrderDTO preOrder, String verificationCode,
                                                 RestCallback callback) {
        ClientConfirmOrderCommand command = new ClientConfirmOrderCommand();
        command.orderId = preOrder.getOrderId();
        command.verificationCode = verificationCode;
        send(activity, command, "/payment/clientConfirmOrder", ID_CONFIRM, callback);
    }

    private static void send(Activity activity, Object command, String api, int id, RestCallback callback) {
        RestRequestBase request = new RestRequestBase(activity, command);
        request.setApi(api);
        request.setResponseClazz(PreOrderRestResponse.class);
        request.setId(id);
        request.setRestCallback(callback);
        RestRequestManager.addRequest(request.call(), activity);
    }
}
