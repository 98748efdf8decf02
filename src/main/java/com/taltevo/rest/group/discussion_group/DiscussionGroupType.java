/*
 * Pairs the organization and family kinds of discussion group with byte codes 0 and 1, and maps a
 * nullable Byte back to its kind.
 */
package com.taltevo.rest.group.discussion_group;

public enum DiscussionGroupType {
    ORGANIZATION_DISCUSSION_GROUP((byte) 0),
    FAMILY_DISCUSSION_GROUP((byte) 1);

    private byte code;

    DiscussionGroupType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    /**
     * Linear scan over values(); returns null for a null code or an unmatched one such as 5.
     */
    public static DiscussionGroupType fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (DiscussionGroupType t : DiscussionGroupType.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
