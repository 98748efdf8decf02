/*
 * Mutable bean for one group membership, holding member and inviter details side by side, three
 * timestamps and member-level flags. Every field has a plain getter and setter with no checks, so
 * any of them may be null. The member and inviter fields come in parallel sets of nickname, avatar
 * and avatar URL.
 */
package com.taltevo.rest.group;

import java.sql.Timestamp;

public class GroupMemberDTO {

    private Long id;
    private Long groupId;
    private String groupName;
    /**
     * A free string, with no enum shown for it.
     */
    private String memberType;
    private Long memberId;
    /**
     * Long role value, the same type as GroupDTO.memberRole.
     */
    private Long memberRole;
    private String memberNickName;
    private String memberAvatar;
    private String memberAvatarUrl;
    /**
     * GroupMemberStatus.fromCode reads 1 to 4; other bytes give null.
     */
    private Byte memberStatus;
    /**
     * The inviter fields are independent of the member fields and may all be null for a member who
     * was not invited.
     */
    private Long inviterUid;
    private String inviterNickName;
    private String inviterAvatar;
    private String inviterAvatarUrl;
    /**
     * java.sql.Timestamp values, stored and returned as the same object rather than copied.
     */
    private Timestamp inviteTime;
    private Timestamp createTime;
    private Timestamp approveTime;
    /**
     * Raw Byte flag; no enum here decodes it.
     */
    private Byte phonePrivateFlag;
    /**
     * Stored alongside phonePrivateFlag; nothing in this class hides the number based on that
     * flag.
     */
    private String cellPhone;
    /**
     * Raw Byte flag, returned undecoded.
     */
    private Byte muteNotificationFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(Long memberRole) {
        this.memberRole = memberRole;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberAvatarUrl() {
        return memberAvatarUrl;
    }

    public void setMemberAvatarUrl(String memberAvatarUrl) {
        this.memberAvatarUrl = memberAvatarUrl;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(Byte memberStatus) {
        this.memberStatus = memberStatus;
    }

    public Long getInviterUid() {
        return inviterUid;
    }

    public void setInviterUid(Long inviterUid) {
        this.inviterUid = inviterUid;
    }

    public String getInviterNickName() {
        return inviterNickName;
    }

    public void setInviterNickName(String inviterNickName) {
        this.inviterNickName = inviterNickName;
    }

    public String getInviterAvatar() {
        return inviterAvatar;
    }

    public void setInviterAvatar(String inviterAvatar) {
        this.inviterAvatar = inviterAvatar;
    }

    public String getInviterAvatarUrl() {
        return inviterAvatarUrl;
    }

    public void setInviterAvatarUrl(String inviterAvatarUrl) {
        this.inviterAvatarUrl = inviterAvatarUrl;
    }

    public Timestamp getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(Timestamp inviteTime) {
        this.inviteTime = inviteTime;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(Timestamp approveTime) {
        this.approveTime = approveTime;
    }

    public Byte getPhonePrivateFlag() {
        return phonePrivateFlag;
    }

    public void setPhonePrivateFlag(Byte phonePrivateFlag) {
        this.phonePrivateFlag = phonePrivateFlag;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public Byte getMuteNotificationFlag() {
        return muteNotificationFlag;
    }

    public void setMuteNotificationFlag(Byte muteNotificationFlag) {
        this.muteNotificationFlag = muteNotificationFlag;
    }
}
