package com.taltevo.android.pay;

/** An order to pay, as a page or screen hands it to {@link ZlPayManager}, with the server's signature of it. */
public class ZlPayOrderInfoDTO {
    public String subject;
    public String body;
    public String totalFee;
    public String orderNo;
    public String orderType;
    public String signature;
    public String appKey;
    public Long timestamp;
    public Integer randomNum;
}
