package com.taltevo.rest.generaltask;

/** The kind of a general task: a custom task or a flow case. */
public enum GeneralTaskType {
    CUSTOM((byte) 1), FLOW_CASE((byte) 2), OTHER((byte) 3);

    private final byte code;

    GeneralTaskType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static GeneralTaskType fromCode(Byte code) {
        if (code != null) {
            for (GeneralTaskType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
        }
        return null;
    }
}
