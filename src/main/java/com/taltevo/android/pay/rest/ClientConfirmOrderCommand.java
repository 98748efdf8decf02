package com.taltevo.android.pay.rest;

/** Confirms an enterprise payment with the verification code the payer received. */
public class ClientConfirmOrderCommand {
    public Long orderId;
    public String verificationCode;
}
