package com.taltevo.rest.user.user;

/** Cancels (deletes) the user's account. */
public class CancelAccountCommand {
    private Long userId;

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
