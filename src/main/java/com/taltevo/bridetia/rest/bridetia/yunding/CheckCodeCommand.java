/*
 * Holds an authorisation id and a candidate password, each set and read through plain accessors
 * with no checks, so either stays null until it is set.
 */
package com.taltevo.bridetia.rest.bridetia.yunding;

/** Asks the server whether a new door password is strong enough. */
public class CheckCodeCommand {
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

    @Override
    public String toString() {
        return "CheckCodeCommand{" + "authId=" + authId + ";" + "password=" + password + ";" + "}";
    }
}
