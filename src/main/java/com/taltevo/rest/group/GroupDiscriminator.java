/*
 * Tags a group as a plain group, an enterprise or a family using a lowercase string code. fromCode
 * matches with case-sensitive equals, so "group" gives GROUP while "Group" or null gives null.
 */
package com.taltevo.rest.group;

public enum GroupDiscriminator {
    GROUP("group"),
    ENTERPRISE("enterprise"),
    FAMILY("family");

    private String code;

    GroupDiscriminator(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public static GroupDiscriminator fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (GroupDiscriminator t : GroupDiscriminator.values()) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }
}
