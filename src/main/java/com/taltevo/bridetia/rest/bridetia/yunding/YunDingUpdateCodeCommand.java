package com.taltevo.bridetia.rest.bridetia.yunding;

/** Asks for a new door password for one authorisation: the one the user chose, or (none) one the server picks. */
public class YunDingUpdateCodeCommand {
    private Long authId;
    private String password;

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
