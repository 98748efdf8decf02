package com.taltevo.officeauto.rest.archives;

/** A member's contact in the organisation's archives: name and phone. */
public class ArchivesContactDTO {
    private String contactName;
    private String contactToken;

    public String getContactName() {
        return contactName;
    }

    public String getContactToken() {
        return contactToken;
    }
}
