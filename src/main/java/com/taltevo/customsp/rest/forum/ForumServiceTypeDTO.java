/*
 * Holds one service type code; ForumServiceType.fromCode turns it into the enum, or null.
 */
package com.taltevo.customsp.rest.forum;

public class ForumServiceTypeDTO {

    private String serviceType;

    public String getServiceType() {
        return serviceType;
    }
}
