/*
 * Holds one contact's entry in an organization: ids for the organization, the detail record and
 * the target, plus name, phone, avatar and two name keys.
 */
package com.taltevo.rest.organization_v6;

public class ContactInfoDTO {

    private Long organizationId;
    private Long detailId;
    private Long targetId;
    private String name;
    private String phoneNum;
    /**
     * initial and fullPinyin are kept as given; this class derives neither from name.
     */
    private String initial;
    private String fullPinyin;
    private String avatar;

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Long getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getInitial() {
        return initial;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public String getAvatar() {
        return avatar;
    }
}
