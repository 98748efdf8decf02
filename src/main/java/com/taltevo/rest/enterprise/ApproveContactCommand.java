package com.taltevo.rest.enterprise;

/** Approves a user's application to become a contact (member) of an enterprise. */
public class ApproveContactCommand {
    private Long enterpriseId;
    private Long userId;

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
