/*
 * Maps each search content type to its lowercase string code and back.
 */
package com.taltevo.rest.community_map;

/** What a community-map search looks for: buildings, settled enterprises or shops. */
public enum CommunityMapSearchContentType {
    BUILDING("building"), ORGANIZATION("organization"), SHOP("shop");

    private final String code;

    CommunityMapSearchContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive: fromCode("shop") gives SHOP, while "Shop", an unknown
     * code or null gives null.
     */
    public static CommunityMapSearchContentType fromCode(String code) {
        for (CommunityMapSearchContentType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
