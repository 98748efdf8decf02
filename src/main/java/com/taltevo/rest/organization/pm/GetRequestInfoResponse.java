package com.taltevo.rest.organization.pm;

/** The state of one application: its GroupMemberStatus code, the handler's note and the applicant's form. */
public class GetRequestInfoResponse {
    private Byte status;
    private String text;
    private Long formValueId;

    public Byte getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Long getFormValueId() {
        return formValueId;
    }
}
