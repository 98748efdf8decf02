/*
 * Mutable pair describing one extra action: a nullable type Byte and its content string; nothing
 * here checks the type against any enum.
 */
package com.taltevo.bridetia.rest.bridetia;

public class BridetiaKeyExtraActionsDTO {
    private Byte extraActionType;
    private String extraActionContent;

    public Byte getExtraActionType() {
        return extraActionType;
    }

    public void setExtraActionType(Byte extraActionType) {
        this.extraActionType = extraActionType;
    }

    public String getExtraActionContent() {
        return extraActionContent;
    }

    public void setExtraActionContent(String extraActionContent) {
        this.extraActionContent = extraActionContent;
    }
}
