package com.taltevo.rest.flow;

/** The client a task list is shown in, sent by its code. */
public enum FlowCaseLocationType {
    ;

    private String code;

    public String getCode() {
        return code;
    }
}
