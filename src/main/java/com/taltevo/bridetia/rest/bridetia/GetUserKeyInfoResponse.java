/*
 * Holds the details of one key: its authId and counts, Byte support flags for each way of opening,
 * count and duration limits, the Bluetooth secret, lists of info lines, custom fields and extra
 * actions, and the nested QR and code info. Every field has a getter, and every field except
 * codeInfo has a setter, each storing exactly what it is given.
 */
package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

public class GetUserKeyInfoResponse {
    /**
     * authId is a Long like the authId of GetUserKeyInfoCommand, so the two can be compared with
     * equals.
     */
    private Long authId;
    private Integer authCount;
    /**
     * The isSupport flags are boxed Bytes. A null flag stays null, and comparing one with a
     * primitive such as 1 unboxes it and throws NullPointerException.
     */
    private Byte isSupportQR;
    private Byte isSupportCard;
    private Byte isSupportBt;
    private Byte isSupportRemote;
    private Byte isSupportCodeOpen;
    private Byte isSupportTempAuth;
    private Byte isSupportFaceOpen;
    /**
     * openRemainCount, authCount, maxCount and maxDuration are boxed Integers; unboxing a null one
     * for arithmetic throws NullPointerException.
     */
    private Integer openRemainCount;
    private Byte isAuthByCount;
    private Integer maxCount;
    private Integer maxDuration;
    /**
     * blueToothSecret is kept as the String received; nothing here decodes it.
     */
    private String blueToothSecret;
    /**
     * The three lists are held by reference. The setters keep the caller's list rather than a
     * copy, so later changes to it show here, and an absent list reads null, not empty.
     */
    private List<KeyAuthInfoDTO> authInfo;
    private List<BridetiaFormTitlesDTO> customFields;
    private List<BridetiaKeyExtraActionsDTO> extraActions;
    /**
     * qrInfo is a DoorAccessQRKeyDTO, and its own doorAccess may be null as well.
     */
    private DoorAccessQRKeyDTO qrInfo;
    /**
     * codeInfo is the only field with no setter, so it is filled only reflectively.
     */
    private DoorAuthCodeInfoDTO codeInfo;

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public Integer getAuthCount() {
        return authCount;
    }

    public void setAuthCount(Integer authCount) {
        this.authCount = authCount;
    }

    public Byte getIsSupportQR() {
        return isSupportQR;
    }

    public void setIsSupportQR(Byte isSupportQR) {
        this.isSupportQR = isSupportQR;
    }

    public Byte getIsSupportCard() {
        return isSupportCard;
    }

    public void setIsSupportCard(Byte isSupportCard) {
        this.isSupportCard = isSupportCard;
    }

    public Byte getIsSupportBt() {
        return isSupportBt;
    }

    public void setIsSupportBt(Byte isSupportBt) {
        this.isSupportBt = isSupportBt;
    }

    public Byte getIsSupportRemote() {
        return isSupportRemote;
    }

    public void setIsSupportRemote(Byte isSupportRemote) {
        this.isSupportRemote = isSupportRemote;
    }

    public Byte getIsSupportCodeOpen() {
        return isSupportCodeOpen;
    }

    public void setIsSupportCodeOpen(Byte isSupportCodeOpen) {
        this.isSupportCodeOpen = isSupportCodeOpen;
    }

    public Byte getIsSupportTempAuth() {
        return isSupportTempAuth;
    }

    public void setIsSupportTempAuth(Byte isSupportTempAuth) {
        this.isSupportTempAuth = isSupportTempAuth;
    }

    public Byte getIsSupportFaceOpen() {
        return isSupportFaceOpen;
    }

    public void setIsSupportFaceOpen(Byte isSupportFaceOpen) {
        this.isSupportFaceOpen = isSupportFaceOpen;
    }

    public Integer getOpenRemainCount() {
        return openRemainCount;
    }

    public void setOpenRemainCount(Integer openRemainCount) {
        this.openRemainCount = openRemainCount;
    }

    public Byte getIsAuthByCount() {
        return isAuthByCount;
    }

    public void setIsAuthByCount(Byte isAuthByCount) {
        this.isAuthByCount = isAuthByCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public String getBlueToothSecret() {
        return blueToothSecret;
    }

    public void setBlueToothSecret(String blueToothSecret) {
        this.blueToothSecret = blueToothSecret;
    }

    public List<KeyAuthInfoDTO> getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(List<KeyAuthInfoDTO> authInfo) {
        this.authInfo = authInfo;
    }

    public List<BridetiaFormTitlesDTO> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<BridetiaFormTitlesDTO> customFields) {
        this.customFields = customFields;
    }

    public List<BridetiaKeyExtraActionsDTO> getExtraActions() {
        return extraActions;
    }

    public void setExtraActions(List<BridetiaKeyExtraActionsDTO> extraActions) {
        this.extraActions = extraActions;
    }

    public DoorAccessQRKeyDTO getQrInfo() {
        return qrInfo;
    }

    public void setQrInfo(DoorAccessQRKeyDTO qrInfo) {
        this.qrInfo = qrInfo;
    }

    public DoorAuthCodeInfoDTO getCodeInfo() {
        return codeInfo;
    }
}
