/*
 * Read-only view of one express order: sender contact and address, parcel codes, remark, order
 * number and creation time; no setter or constructor here assigns the fields.
 */
package com.taltevo.rest.express;

import java.sql.Timestamp;

/** An express order sent through a flow case: the sender, the parcel and how and where it goes. */
public class ExpressOrderDTO {
    private String sendName;
    private String sendPhone;
    private String sendOrganization;
    /**
     * The address is split into province, city, county and a free-text detail line.
     */
    private String sendProvince;
    private String sendCity;
    private String sendCounty;
    private String sendDetailAddress;
    /**
     * These three Byte codes can be passed to ExpressTypeType.fromCode, ExpressWayType.fromCode
     * and ExpressTargetType.fromCode, each of which returns null for null or an unmatched code.
     */
    private Byte expressType;
    private Byte expressWay;
    private Byte expressTarget;
    private String expressRemark;
    private String orderNo;
    private Timestamp createTime;

    public String getSendName() {
        return sendName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public String getSendOrganization() {
        return sendOrganization;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public String getSendCity() {
        return sendCity;
    }

    public String getSendCounty() {
        return sendCounty;
    }

    public String getSendDetailAddress() {
        return sendDetailAddress;
    }

    public Byte getExpressType() {
        return expressType;
    }

    public Byte getExpressWay() {
        return expressWay;
    }

    public Byte getExpressTarget() {
        return expressTarget;
    }

    public String getExpressRemark() {
        return expressRemark;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }
}
