package com.taltevo.bridetia.rest.bridetia;

/** Cancels one door authorisation that the user gave. */
public class DeleteDoorAuthCommand {
    private Long authId;

    public void setAuthId(Long authId) {
        this.authId = authId;
    }
}
