package com.taltevo.rest.enterprise;

/** Refuses a user's application to become a contact (member) of an enterprise, with the reason. */
public class RejectContactCommand {
    private Long enterpriseId;
    private Long userId;
    private String rejectText;

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setRejectText(String rejectText) {
        this.rejectText = rejectText;
    }
}
