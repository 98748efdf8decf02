package com.taltevo.android.vendor.modual.park.util;

import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;

/** The family the user acts for in the booking screens. */
public class FamilyHelper {
    private static GroupMembersAndFamilyInfoDTO current;

    public static void setCurrent(GroupMembersAndFamilyInfoDTO family) {
        current = family;
    }

    public static GroupMembersAndFamilyInfoDTO getCurrent() {
        return current;
    }
}
