/*
 * Maps an approval state to a byte code and back. fromCode returns null for null or for any byte
 * other than 1 and 2; for example, fromCode((byte) 2) yields AGREEMENT.
 */
package com.taltevo.rest.group;

public enum ApprovalStatus {
    WAITING_FOR_APPROVING((byte) 1),
    AGREEMENT((byte) 2);

    private byte code;

    ApprovalStatus(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    public static ApprovalStatus fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (ApprovalStatus t : ApprovalStatus.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
