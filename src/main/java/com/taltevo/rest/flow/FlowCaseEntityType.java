/*
 * Maps each way of showing a flow case field to its lowercase string code and back.
 */
package com.taltevo.rest.flow;

/** How a field of a flow case's details is shown. */
public enum FlowCaseEntityType {
    LIST("list"), MULTI_LINE("multi_line"), TEXT("text"), IMAGE("image"), FILE("file"), ROUTER("router"),
    ENTITY_GROUP("entity_group"), SUB_ENTITY_GROUP("sub_entity_group");

    private final String code;

    FlowCaseEntityType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match: "multi_line" gives MULTI_LINE, while "MULTI_LINE" or null gives
     * null.
     */
    public static FlowCaseEntityType fromCode(String code) {
        for (FlowCaseEntityType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
