/*
 * Read-only view of one provider: every field has a getter and none has a setter, so nothing in
 * this class changes a value once the object is filled.
 */
package com.taltevo.customsp.rest.yellowPage;

/**
 * A service provider of the service alliance: its detail page, comments, contact phone or online service user, and
 * the apply button (title, jump type, form template).
 */
public class ServiceAllianceDTO {
    private Long id;
    private String name;
    private Long ownerId;
    private Long categoryId;
    private String detailUrl;
    /**
     * Boxed Integer; unboxing a missing count throws, so test it for null first.
     */
    private Integer commentCount;
    private String commentToken;
    private String contactMobile;
    private Long onlineServiceUid;
    private String onlineServiceUname;
    private String buttonTitle;
    /**
     * Byte code that JumpType.fromCode maps to NONE or TEMPLATE. Any other value, or null, gives
     * null, and switching on a null enum throws, so check the result first.
     */
    private Byte jumpType;
    private Byte supportType;
    private String templateType;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCommentToken() {
        return commentToken;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public Long getOnlineServiceUid() {
        return onlineServiceUid;
    }

    public String getOnlineServiceUname() {
        return onlineServiceUname;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public Byte getJumpType() {
        return jumpType;
    }

    public Byte getSupportType() {
        return supportType;
    }

    public String getTemplateType() {
        return templateType;
    }
}
