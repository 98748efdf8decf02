package com.taltevo.android.pay.rest;

/** Pays an order from the enterprise's account: the server sends the payer a verification code. */
public class PayOrderByEnterpriseCommand {
    public String orderNo;
    public String paymentName;
}
