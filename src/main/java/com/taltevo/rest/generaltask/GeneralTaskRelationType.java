package com.taltevo.rest.generaltask;

/** How the user stands to a general task: applied for it, has it to do, has done it, supervises it or is copied. */
public enum GeneralTaskRelationType {
    APPLY((byte) 1), TODO_LIST((byte) 2), DONE_LIST((byte) 3), SUPERVISE((byte) 4), CARBON_COPY((byte) 5);

    private final byte code;

    GeneralTaskRelationType(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static GeneralTaskRelationType fromCode(Byte code) {
        if (code != null) {
            for (GeneralTaskRelationType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
        }
        return null;
    }
}
