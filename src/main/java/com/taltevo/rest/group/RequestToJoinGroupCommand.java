/*
 * Carries a request to join a group. The group id, inviter id and request text have both getters
 * and setters, while the applicant's avatar, name, phone, email and organisation details are only
 * written through setters here. No field is validated, and any may be null.
 */
package com.taltevo.rest.group;

public class RequestToJoinGroupCommand {

    private Long groupId;
    /**
     * Boxed Long, so a request without an inviter leaves it null.
     */
    private Long inviterId;
    private String requestText;
    private String avatar;
    private String name;
    private String phone;
    private String email;
    private String organizationName;
    /**
     * Held as free text rather than a number, so no format or range is enforced here.
     */
    private String registeredCapital;
    private String industryType;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public void setInviterId(Long inviterId) {
        this.inviterId = inviterId;
    }

    public String getRequestText() {
        return requestText;
    }

    public void setRequestText(String requestText) {
        this.requestText = requestText;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }
}
