/*
 * Holds one activity category's id, name and a Byte allFlag, all read-only through getters with no
 * setters.
 */
package com.taltevo.customsp.rest.activity;

public class ActivityCategoryDTO {
    private Long id;
    private String name;
    private Byte allFlag;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Byte getAllFlag() {
        return allFlag;
    }
}
