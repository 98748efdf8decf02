/*
 * Byte codes for how a group admits members, 0 for FREE and 1 for NEED_APPROVE. fromCode maps back
 * and returns null when given null or any other byte.
 */
package com.taltevo.rest.group;

public enum GroupJoinPolicy {
    FREE((byte) 0),
    NEED_APPROVE((byte) 1);

    private byte code;

    GroupJoinPolicy(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    public static GroupJoinPolicy fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (GroupJoinPolicy t : GroupJoinPolicy.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
