package com.taltevo.android.vendor.modual.workflow.independent;

/** How a flow case's details are shown, by the module that made the case. */
public enum CaseInfoViewMapping {
    OA_APPROVAL((byte) 1);

    private final byte code;

    CaseInfoViewMapping(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
