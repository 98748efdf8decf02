package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/** A booking of a rental site as the booker's order list shows it; an order under approval names its workflow case. */
public class RentalBillDTO {
    private Long rentalBillId;
    private String siteName;
    private Long createTime;
    private Long startTime;
    private Long endTime;
    private Byte status;
    private BigDecimal payTotalMoney;
    private Long flowCaseId;

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public String getSiteName() {
        return siteName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Byte getStatus() {
        return status;
    }

    public BigDecimal getPayTotalMoney() {
        return payTotalMoney;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }
}
