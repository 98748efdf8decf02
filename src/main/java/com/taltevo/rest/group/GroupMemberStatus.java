/*
 * Four member states with byte codes 1 to 4. Unlike the other enums in this package, getCode
 * returns a primitive byte, so it cannot yield null. fromCode((byte) 3) gives ACTIVE, while null
 * or 0 gives null.
 */
package com.taltevo.rest.group;

public enum GroupMemberStatus {
    WAITING_FOR_APPROVAL((byte) 1),
    WAITING_FOR_ACCEPTANCE((byte) 2),
    ACTIVE((byte) 3),
    REJECT((byte) 4);

    private byte code;

    GroupMemberStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return this.code;
    }

    public static GroupMemberStatus fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (GroupMemberStatus t : GroupMemberStatus.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
