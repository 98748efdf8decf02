/*
 * System settings sent back to a client: payment platform, parameters to ignore, content server,
 * license notice status and expiry, two index lists and a flag for searching the nearest
 * community. Every field has a plain getter and setter with no checks, so any combination of nulls
 * is possible. The two index lists use IndexDTO from the launchpadbase package.
 */
package com.taltevo.rest.user;

import com.taltevo.rest.launchpadbase.IndexDTO;

import java.util.List;

public class SystemInfoResponse {

    private Long paymentPlatform;
    /**
     * A list of parameter names, stored by reference; an empty list and null are both possible and
     * stay distinct.
     */
    private List<String> ignoreParameters;
    private String contentServer;
    private Byte licenseNoticeStatus;
    /**
     * A Long, not a date type, so its unit and epoch are not fixed by this class.
     */
    private Long expireDate;
    /**
     * Two lists of the same IndexDTO type kept apart, the default indexes and the custom ones.
     * Each setter stores the list reference as given.
     */
    private List<IndexDTO> indexDtos;
    private List<IndexDTO> customIndexDtos;
    /**
     * A boxed Byte flag, null when never set; the values it takes are not defined here.
     */
    private Byte autoSearchNearestCommunityFlag;

    public Long getPaymentPlatform() {
        return paymentPlatform;
    }

    public void setPaymentPlatform(Long paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    public List<String> getIgnoreParameters() {
        return ignoreParameters;
    }

    public void setIgnoreParameters(List<String> ignoreParameters) {
        this.ignoreParameters = ignoreParameters;
    }

    public String getContentServer() {
        return contentServer;
    }

    public void setContentServer(String contentServer) {
        this.contentServer = contentServer;
    }

    public Byte getLicenseNoticeStatus() {
        return licenseNoticeStatus;
    }

    public void setLicenseNoticeStatus(Byte licenseNoticeStatus) {
        this.licenseNoticeStatus = licenseNoticeStatus;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public List<IndexDTO> getIndexDtos() {
        return indexDtos;
    }

    public void setIndexDtos(List<IndexDTO> indexDtos) {
        this.indexDtos = indexDtos;
    }

    public List<IndexDTO> getCustomIndexDtos() {
        return customIndexDtos;
    }

    public void setCustomIndexDtos(List<IndexDTO> customIndexDtos) {
        this.customIndexDtos = customIndexDtos;
    }

    public Byte getAutoSearchNearestCommunityFlag() {
        return autoSearchNearestCommunityFlag;
    }

    public void setAutoSearchNearestCommunityFlag(Byte autoSearchNearestCommunityFlag) {
        this.autoSearchNearestCommunityFlag = autoSearchNearestCommunityFlag;
    }
}
