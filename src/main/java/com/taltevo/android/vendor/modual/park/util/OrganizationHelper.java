package com.taltevo.android.vendor.modual.park.util;

import com.taltevo.rest.organization.OrganizationDTO;

/** The organisation the user acts for in the booking and parking screens; a property manager ("PM") sees more. */
public class OrganizationHelper {
    public static final String TYPE_PM = "PM";

    private static OrganizationDTO current;

    public static void setCurrent(OrganizationDTO organization) {
        current = organization;
    }

    public static OrganizationDTO getCurrent() {
        return current;
    }

    public static boolean isPM() {
        return current != null && TYPE_PM.equals(current.getOrganizationType());
    }

    /** The current organisation's name (the activation form's company), or null. */
    public static String getName() {
        return current == null ? null : current.getName();
    }

    /** The current organisation's id, 0 when there is none. */
    public static long getOrganizationId() {
        return current == null || current.getId() == null ? 0 : current.getId();
    }
}
