package com.taltevo.android.pay;

/**
 * The outcome of a payment: the order (its number, or the JSON of the pre-order that was paid), its status
 * (0 paid, -1 failed, -2 cancelled) and, when it failed, why.
 */
public class PaymentNotifyEvent {
    private final String orderNo;
    private final String orderJson;
    private final int status;
    private final int errorCode;
    private final String errorDesc;

    public PaymentNotifyEvent(String orderNo, String orderJson, int status, int errorCode, String errorDesc) {
        this.orderNo = orderNo;
        this.orderJson = orderJson;
        this.status = status;
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderJson() {
        return orderJson;
    }

    public int getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
