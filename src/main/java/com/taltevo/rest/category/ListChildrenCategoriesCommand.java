/*
 * Carries the parentId of a child-category listing, its only field, with a getter and a setter.
 */
package com.taltevo.rest.category;

public class ListChildrenCategoriesCommand {

    private Long parentId;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
