/*
 * A mutable holder the caller fills with setters before opening the contact editor; of its fields
 * only requestCode can be read back from this class.
 */
package com.taltevo.android.contacts.bean;

/** What the contact editor opens with: the contact's details to prefill, its organisation and the caller's request code. */
public class ContactEditParameter {
    private String userName;
    private String userPhone;
    /**
     * Being primitives, organizationId, regionCode, requestCode and gender are 0 until set.
     */
    private long organizationId;
    private int regionCode;
    private int requestCode;
    private byte gender;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setGender(byte gender) {
        this.gender = gender;
    }
}
