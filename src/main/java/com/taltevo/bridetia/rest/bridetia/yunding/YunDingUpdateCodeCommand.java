package com.taltevo.bridetia.rest.bridetia.yunding;

/** Asks for a new door password for one authorisation. */
public class YunDingUpdateCodeCommand {
    private Long authId;

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }
}
