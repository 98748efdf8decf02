/*
 * Read-only holder for the details of an apply notice: which resource, who asks, how to reach them
 * and what they ask. It has getters only, so it receives its values when it is parsed, not through
 * setters.
 */
package com.taltevo.message.rest.messaging;

/** What an apply notice message carries about the application it asks to handle (parsed from its JSON). */
public class QuestionMetaObject {
    private Long resourceId;
    private Long requestorUid;
    private String requestorNickName;
    private String requestorAvatarUrl;
    private String requestInfo;
    private String phoneNo;
    private Integer regionCode;
    /**
     * Boxed byte, as is enterpriseManageFlag; unboxing either one when it is absent throws a
     * NullPointerException.
     */
    private Byte gender;
    private String contactName;
    private String contactDescription;
    private Byte enterpriseManageFlag;

    public Long getResourceId() {
        return resourceId;
    }

    public Long getRequestorUid() {
        return requestorUid;
    }

    public String getRequestorNickName() {
        return requestorNickName;
    }

    public String getRequestorAvatarUrl() {
        return requestorAvatarUrl;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Kept apart from phoneNo as a boxed Integer, so it may be null even when a phone number is
     * present.
     */
    public Integer getRegionCode() {
        return regionCode;
    }

    public Byte getGender() {
        return gender;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactDescription() {
        return contactDescription;
    }

    public Byte getEnterpriseManageFlag() {
        return enterpriseManageFlag;
    }
}
