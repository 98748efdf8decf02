/*
 * Lists the kinds of message body. Each constant carries a code string equal to its own name, and
 * fromCode maps a string back to its kind.
 */
package com.taltevo.android.message.conversation.data;

/** The kind of a message's body. */
public enum BodyType {
    TEXT("TEXT"),
    IMAGE("IMAGE"),
    AUDIO("AUDIO"),
    LINK("LINK"),
    INNER_LINK("INNER_LINK"),
    NOTIFY("NOTIFY"),
    UNKNOWN("UNKNOWN");

    private String code;

    BodyType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Exact, case-sensitive match: null or an unknown string such as "text" gives null, not
     * UNKNOWN.
     */
    public static BodyType fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (BodyType t : BodyType.values()) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }
}
