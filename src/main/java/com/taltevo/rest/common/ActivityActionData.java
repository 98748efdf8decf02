/*
 * Carries the settings of an activity-list action as nullable Byte codes and a category id, each
 * with a plain getter and setter and no checks.
 */
package com.taltevo.rest.common;

/** What an activity-list action shows: scope, privileges, list style and category. */
public class ActivityActionData {
    /**
     * scope and the two privilege fields are raw codes; nothing here maps them to named values.
     */
    private Byte scope;
    private Byte publishPrivilege;
    private Byte livePrivilege;
    /**
     * listStyle and style are separate fields with separate setters; setting one leaves the other
     * as it was.
     */
    private Byte listStyle;
    private Byte style;
    private Long categoryId;

    public Byte getScope() {
        return scope;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    public Byte getPublishPrivilege() {
        return publishPrivilege;
    }

    public void setPublishPrivilege(Byte publishPrivilege) {
        this.publishPrivilege = publishPrivilege;
    }

    public Byte getLivePrivilege() {
        return livePrivilege;
    }

    public void setLivePrivilege(Byte livePrivilege) {
        this.livePrivilege = livePrivilege;
    }

    public Byte getListStyle() {
        return listStyle;
    }

    public void setListStyle(Byte listStyle) {
        this.listStyle = listStyle;
    }

    public Byte getStyle() {
        return style;
    }

    public void setStyle(Byte style) {
        this.style = style;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
