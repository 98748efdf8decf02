/*
 * Pairs a rule id with a rental count, and both can be read and set through plain accessors.
 */
package com.taltevo.customsp.rest.rentalv2;

public class RentalBillRuleDTO {

    private Long ruleId;
    /**
     * Stored as a Double, so it can hold a fractional count.
     */
    private Double rentalCount;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Double getRentalCount() {
        return rentalCount;
    }

    public void setRentalCount(Double rentalCount) {
        this.rentalCount = rentalCount;
    }
}
