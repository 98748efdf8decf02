/*
 * Names entity kinds by lowercase string codes and maps a code string back to its constant.
 */
package com.taltevo.rest.common;

/** The kind of entity a session or record is about. */
public enum EntityType {
    USER("user"),
    GROUP("group"),
    MESSAGE_CATEGORY("message_category");

    private String code;

    EntityType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Matching uses equals, so it is exact and case-sensitive: "group" gives GROUP but "Group" or
     * null gives null.
     */
    public static EntityType fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (EntityType t : EntityType.values()) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }
}
