package com.taltevo.customsp.rest.forum;

/** Asks whether the user administers a forum module (of a category) in the current organisation. */
public class CheckModuleAppAdminCommand {
    private Long categoryId;
    private Byte moduleType;
    private Long currentOrgId;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setModuleType(Byte moduleType) {
        this.moduleType = moduleType;
    }

    public void setCurrentOrgId(Long currentOrgId) {
        this.currentOrgId = currentOrgId;
    }
}
