package com.taltevo.android.pay;

import android.content.Context;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.promotion.order.PreOrderDTO;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's entry to payment. The payment channels (Alipay, WeChat Pay) are stand-ins here that take no money,
 * so every order is answered unpaid: a {@link PaymentNotifyEvent} with status -1.
 */
public class ZlPayManager {

    public static final int STATUS_PAID = 0;
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_CANCELLED = -2;
    /** The error code of an order that no payment channel took. */
    public static final int ERROR_UNPAID = 1;

    private static final ZlPayManager INSTANCE = new ZlPayManager();

    public static ZlPayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Context context, ZlPayOrderInfoDTO order) {
        EventBus.getDefault().post(new PaymentNotifyEvent(order == null ? null : order.orderNo, null,
                STATUS_FAILED, ERROR_UNPAID, "unpaid"));
    }

    public void pay(Context context, PreOrderDTO preOrder, boolean onlyPurchase) {
        EventBus.getDefault().post(new PaymentNotifyEvent(preOrder == null ? null : preOrder.getOrderNo(),
                GsonHelper.toJson(preOrder), STATUS_FAILED, ERROR_UNPAID, "unpaid"));
    }
}
