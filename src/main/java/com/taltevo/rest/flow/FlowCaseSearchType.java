package com.taltevo.rest.flow;

/** Whose flow cases a search or a case screen looks at: the user's to-do, done, supervised or applied ones. */
public enum FlowCaseSearchType {
    TODO_LIST((byte) 0), DONE_LIST((byte) 1), SUPERVISOR((byte) 2), APPLIER((byte) 3);

    private final byte code;

    FlowCaseSearchType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
