/*
 * Maps each flow case state to a byte code and back.
 */
package com.taltevo.rest.flow;

/** The state of a flow case (workflow application). */
public enum FlowCaseStatus {
    INVALID((byte) 0), PROCESS((byte) 1), FINISHED((byte) 2), ABSORTED((byte) 3), SUSPEND((byte) 4);

    private final byte code;

    FlowCaseStatus(byte code) {
        this.code = code;
    }

    /**
     * Boxes the byte code into a Byte.
     */
    public Byte getCode() {
        return code;
    }

    /**
     * Null returns null before any unboxing; 2 gives FINISHED, 5 gives null.
     */
    public static FlowCaseStatus fromCode(Byte code) {
        if (code != null) {
            for (FlowCaseStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
        }
        return null;
    }
}
