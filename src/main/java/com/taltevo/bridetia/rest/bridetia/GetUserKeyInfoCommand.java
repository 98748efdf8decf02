/*
 * Names one authorisation by authId, which stays null until set.
 */
package com.taltevo.bridetia.rest.bridetia;

public class GetUserKeyInfoCommand {
    private Long authId;

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }
}
