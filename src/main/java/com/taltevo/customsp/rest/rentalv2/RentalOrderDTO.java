/*
 * Carries one rental order: the booked site and resource, its time window, rental mode and step,
 * state, amount, and who booked it. Only the bill id, site id, resource type, the two specs and
 * the cover url can be set. The times, type, step, status, amount and user fields have getters
 * only, so nothing in this class changes them after the object is filled.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/** A rental order (bill): the rented site, its time range and step, state and amount. */
public class RentalOrderDTO {
    private Long rentalBillId;
    private String siteName;
    private Long createTime;
    private Long startTime;
    private Long endTime;
    /**
     * Boxed byte code; RentalType.fromCode turns it into an enum constant and returns null for a
     * null or unknown code.
     */
    private Byte rentalType;
    /**
     * Length of one step as a Double, so fractional values fit.
     */
    private Double timeStep;
    /**
     * Nullable boxed code; comparing it with SiteBillStatus getCode() unboxes it and throws a
     * NullPointerException when it is null.
     */
    private Byte status;
    /**
     * BigDecimal keeps the amount exact; compare two amounts with compareTo, since equals also
     * checks scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal payTotalMoney;
    private Long rentalSiteId;
    private Long resourceTypeId;
    private String peopleSpec;
    private String spec;
    private String resourceCoverUrl;
    private Long userId;
    private String userName;
    private Long userEnterpriseId;

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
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

    public Byte getRentalType() {
        return rentalType;
    }

    public Double getTimeStep() {
        return timeStep;
    }

    public Byte getStatus() {
        return status;
    }

    public BigDecimal getPayTotalMoney() {
        return payTotalMoney;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public void setRentalSiteId(Long rentalSiteId) {
        this.rentalSiteId = rentalSiteId;
    }

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public String getPeopleSpec() {
        return peopleSpec;
    }

    public void setPeopleSpec(String peopleSpec) {
        this.peopleSpec = peopleSpec;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getResourceCoverUrl() {
        return resourceCoverUrl;
    }

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Long getUserEnterpriseId() {
        return userEnterpriseId;
    }
}
