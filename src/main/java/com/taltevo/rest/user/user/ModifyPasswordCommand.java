package com.taltevo.rest.user.user;

/** Changes the user's password: both passwords go as their SHA-256 digests, like the logon's. */
public class ModifyPasswordCommand {
    private Long userId;
    private String oldPassword;
    private String newPassword;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
