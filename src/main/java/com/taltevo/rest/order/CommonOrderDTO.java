/*
 * Exposes every field through a getter and declares neither setters nor a constructor beyond the
 * default.
 */
package com.taltevo.rest.order;

import java.math.BigDecimal;

/** An order to pay: what the payment channel is handed (type, subject, fee, number, signature). */
public class CommonOrderDTO {
    private String orderType;
    private String subject;
    private String body;
    /**
     * A BigDecimal, so an amount such as 0.10 keeps its exact decimal digits instead of binary
     * floating-point rounding.
     */
    private BigDecimal totalFee;
    private String orderNo;
    private String signature;
    private String appKey;
    /**
     * timestamp and randomNum travel alongside signature and appKey; this class neither computes
     * nor checks the signature.
     */
    private Long timestamp;
    private Integer randomNum;

    public String getOrderType() {
        return orderType;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSignature() {
        return signature;
    }

    public String getAppKey() {
        return appKey;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getRandomNum() {
        return randomNum;
    }
}
