/*
 * Holds a namespace id, a module type and a category id, each with its own getter and setter and
 * no checks.
 */
package com.taltevo.customsp.rest.forum;

public class ListForumServiceTypesCommand {

    private Integer namespaceId;
    /**
     * A Byte, the type ForumModuleType.getCode returns, so a module's code can be set directly.
     */
    private Byte moduleType;
    private Long categoryId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Byte getModuleType() {
        return moduleType;
    }

    public void setModuleType(Byte moduleType) {
        this.moduleType = moduleType;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
