package com.taltevo.rest.user.user;

import com.taltevo.android.app.StringFog;

import app.util.CommonHelper;

import java.sql.Timestamp;

public class UserIdentifierDetailInfo {
    private Long id;
    private Long ownerUid;
    private Byte identifierType;
    private String identifierToken;
    private String verificationCode;
    private Byte claimStatus;
    private Timestamp createTime;
    private Timestamp notifyTime;
    private Integer namespaceId;
    private Integer regionCode;
    private String extraInfo;
    private Long updateVersion;

    public UserIdentifierDetailInfo() {
    }

    public Byte getClaimStatus() {
        return claimStatus;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public Long getId() {
        return id;
    }

    public String getIdentifierToken() {
        return identifierToken;
    }

    public Byte getIdentifierType() {
        return identifierType;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Timestamp getNotifyTime() {
        return notifyTime;
    }

    public Long getOwnerUid() {
        return ownerUid;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public Long getUpdateVersion() {
        return updateVersion;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setClaimStatus(Byte claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setIdentifierType(Byte identifierType) {
        this.identifierType = identifierType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setNotifyTime(Timestamp notifyTime) {
        this.notifyTime = notifyTime;
    }

    public void setOwnerUid(Long ownerUid) {
        this.ownerUid = ownerUid;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public void setUpdateVersion(Long updateVersion) {
        this.updateVersion = updateVersion;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringFog.decrypt(""));
        CommonHelper.appendLongObject(sb, this.id, "");
        CommonHelper.appendLongObject(sb, this.ownerUid, "");
        sb.append(this.identifierType).append(StringFog.decrypt(""));
        CommonHelper.appendDecryptedSuffix(sb, this.identifierToken, "");
        CommonHelper.appendDecryptedSuffix(sb, this.verificationCode, "");
        sb.append(this.claimStatus).append(StringFog.decrypt(""));
        sb.append(this.createTime).append(StringFog.decrypt(""));
        sb.append(this.notifyTime).append(StringFog.decrypt(""));
        sb.append(this.namespaceId).append(StringFog.decrypt(""));
        sb.append(this.regionCode).append(StringFog.decrypt(""));
        CommonHelper.appendDecryptedSuffix(sb, this.extraInfo, "");
        sb.append(this.updateVersion).append(StringFog.decrypt(""));
        return sb.toString();
    }

    public UserIdentifierDetailInfo(UserIdentifierDetailInfo src) {
        this.id = src.id;
        this.ownerUid = src.ownerUid;
        this.identifierType = src.identifierType;
        this.identifierToken = src.identifierToken;
        this.verificationCode = src.verificationCode;
        this.claimStatus = src.claimStatus;
        this.createTime = src.createTime;
        this.notifyTime = src.notifyTime;
        this.namespaceId = src.namespaceId;
        this.regionCode = src.regionCode;
        this.extraInfo = src.extraInfo;
        this.updateVersion = src.updateVersion;
    }

    public UserIdentifierDetailInfo(Long id, Long ownerUid, Byte identifierType, String identifierToken, String verificationCode, Byte claimStatus, Timestamp createTime, Timestamp notifyTime, Integer namespaceId, Integer regionCode, Long updateVersion, String extraInfo) {
        this.id = id;
        this.ownerUid = ownerUid;
        this.identifierType = identifierType;
        this.identifierToken = identifierToken;
        this.verificationCode = verificationCode;
        this.claimStatus = claimStatus;
        this.createTime = createTime;
        this.notifyTime = notifyTime;
        this.namespaceId = namespaceId;
        this.regionCode = regionCode;
        this.updateVersion = updateVersion;
        this.extraInfo = extraInfo;
    }
}
