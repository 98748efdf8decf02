package com.taltevo.rest.community_map;

/** A building found on the community map. */
public class CommunityMapBuildingDTO {
    private Long id;
    private String name;
    private String aliasName;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAliasName() {
        return aliasName;
    }
}
