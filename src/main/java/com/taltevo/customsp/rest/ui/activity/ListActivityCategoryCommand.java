package com.taltevo.customsp.rest.ui.activity;

/** Lists the activity categories of a namespace, under one parent category if given. */
public class ListActivityCategoryCommand {
    private Long categoryId;
    private Integer namespaceId;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
