package com.taltevo.rest.family;

/** Approves a user's application to join a family. */
public class ApproveMemberCommand {
    private Long id;
    private Long memberUid;

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberUid(Long memberUid) {
        this.memberUid = memberUid;
    }
}
