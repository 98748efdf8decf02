/*
 * Holds a layout's display name and its list of item groups, readable through getters only.
 */
package com.taltevo.rest.launchpadbase;

import java.util.List;

public class LayoutJsonDTO {

    private String displayName;
    private List<ItemGroupDTO> groups;

    public String getDisplayName() {
        return displayName;
    }

    public List<ItemGroupDTO> getGroups() {
        return groups;
    }
}
