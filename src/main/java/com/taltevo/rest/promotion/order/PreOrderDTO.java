package com.taltevo.rest.promotion.order;

/** An order made ready for payment by the server (pages pass it as JSON). */
public class PreOrderDTO {
    private Long orderId;
    private String orderNo;
    private String subject;
    private Long amount;
    private String orderType;

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSubject() {
        return subject;
    }

    public Long getAmount() {
        return amount;
    }

    public String getOrderType() {
        return orderType;
    }
}
