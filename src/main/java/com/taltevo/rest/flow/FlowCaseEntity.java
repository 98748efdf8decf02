package com.taltevo.rest.flow;

/** One field of a flow case's details: its name, its value and how it is shown (a {@link FlowCaseEntityType} code). */
public class FlowCaseEntity {
    private String key;
    private String value;
    private String entityType;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getEntityType() {
        return entityType;
    }
}
