/*
 * Describes one QR code: its qrid, its logo as both a URI and a URL, a description, the action it
 * carries, a status byte, creation and expiry times and a url. Each field has a plain getter and
 * setter.
 */
package com.taltevo.rest.qrcode;

import java.sql.Timestamp;

public class QRCodeDTO {

    private String qrid;
    /**
     * logoUri and logoUrl are separate fields; setting one leaves the other unchanged.
     */
    private String logoUri;
    private String logoUrl;
    private String description;
    /**
     * java.sql.Timestamp keeps nanosecond precision; the field stays null until set.
     */
    private Timestamp expireTime;
    /**
     * actionType is a byte code and actionData its argument string, mirroring the pair
     * NewQRCodeCommand takes.
     */
    private Byte actionType;
    private String actionData;
    private Byte status;
    private Timestamp createTime;
    private String url;

    public String getQrid() {
        return qrid;
    }

    public void setQrid(String qrid) {
        this.qrid = qrid;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Timestamp getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Timestamp expireTime) {
        this.expireTime = expireTime;
    }

    public Byte getActionType() {
        return actionType;
    }

    public void setActionType(Byte actionType) {
        this.actionType = actionType;
    }

    public String getActionData() {
        return actionData;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
