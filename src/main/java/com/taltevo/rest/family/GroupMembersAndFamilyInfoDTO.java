package com.taltevo.rest.family;

/** A family (household) the user belongs to, as a booker of resources. */
public class GroupMembersAndFamilyInfoDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
