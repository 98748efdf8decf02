package com.taltevo.rest.order;

/** A way to pay that the server offers: its name and logo. */
public class PayMethodDTO {
    private String paymentName;
    private String paymentLogo;

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentLogo() {
        return paymentLogo;
    }
}
