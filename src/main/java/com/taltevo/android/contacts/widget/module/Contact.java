/*
 * Holds one contact of the contact lists, with its ids, texts, phone and JSON, and orders contacts
 * by orderKey so that sorting puts keyed contacts first in key order. It has no equals or hashCode
 * of its own, so collections match contacts by identity.
 */
package com.taltevo.android.contacts.widget.module;

public class Contact implements Comparable<Contact> {

    private Long id;
    private Long userId;
    private Long detailId;
    private String section;
    /**
     * The only field compareTo reads.
     */
    private String orderKey;
    private String avatar;
    private String displayName;
    private String subName;
    private String description;
    private String phone;
    private String jobPosition;
    private Byte visiableFlag;
    /**
     * Stored as text; nothing in this class parses it.
     */
    private String contactJson;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public Byte getVisiableFlag() {
        return visiableFlag;
    }

    public void setVisiableFlag(Byte visiableFlag) {
        this.visiableFlag = visiableFlag;
    }

    public String getContactJson() {
        return contactJson;
    }

    public void setContactJson(String contactJson) {
        this.contactJson = contactJson;
    }

    /** 按排序关键字（orderKey）排序，空值排在最后 */
    @Override
    public int compareTo(Contact another) {
        String lhs = orderKey;
        // A null other contact is treated as one with a null key, so this contact sorts before it
        // unless its own key is null too.
        String rhs = another == null ? null : another.orderKey;
        // Keys "b", null and "a" sort to "a", "b", null, and two null keys compare as equal.
        if (lhs == null) {
            return rhs == null ? 0 : 1;
        }
        if (rhs == null) {
            return -1;
        }
        // String.compareTo compares UTF-16 code units, so the order is case sensitive and "Z"
        // comes before "a".
        return lhs.compareTo(rhs);
    }
}
