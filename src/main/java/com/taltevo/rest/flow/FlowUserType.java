package com.taltevo.rest.flow;

/** Who looks at a flow case: the one who applied or the one who processes it. */
public enum FlowUserType {
    APPLIER("applier"),
    PROCESSOR("processor");

    private final String code;

    FlowUserType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
