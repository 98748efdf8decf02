/*
 * Plain mutable command for one visitor authorisation. It holds who the visitor is (user name,
 * phone, organization), which door and namespace, a group type, the valid window and a
 * description. Every field is boxed and starts null, so anything left unset stays null in the
 * command object.
 */
package com.taltevo.bridetia.rest.bridetia;

/** Authorises a visitor at a door for a time (after the user passed an SMS check). */
public class CreateDoorVisitorCommand {
    /**
     * Group type as a raw nullable Byte; no enum here gives its codes.
     */
    private Byte groupType;
    private String phone;
    private Long doorId;
    private Integer namespaceId;
    private String userName;
    /**
     * Start and end of the visit window as Long values named in milliseconds; nothing in this
     * class relates one to the other.
     */
    private Long validFromMs;
    private Long validEndMs;
    private String organization;
    private String description;

    public Byte getGroupType() {
        return groupType;
    }

    public void setGroupType(Byte groupType) {
        this.groupType = groupType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getDoorId() {
        return doorId;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getValidFromMs() {
        return validFromMs;
    }

    public void setValidFromMs(Long validFromMs) {
        this.validFromMs = validFromMs;
    }

    public Long getValidEndMs() {
        return validEndMs;
    }

    public void setValidEndMs(Long validEndMs) {
        this.validEndMs = validEndMs;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
