package com.taltevo.rest.family;

/** Refuses a user's application to join a family, with the reason. */
public class RejectMemberCommand {
    private Long id;
    private Long memberUid;
    private String reason;

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberUid(Long memberUid) {
        this.memberUid = memberUid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
