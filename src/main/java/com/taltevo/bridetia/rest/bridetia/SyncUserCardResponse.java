package com.taltevo.bridetia.rest.bridetia;

/** The outcome of syncing the user's IC card to the doors: errorCode 1 (TrueOrFalseFlag.TRUE) when synced. */
public class SyncUserCardResponse {
    private Byte errorCode;
    private String errorMsg;

    public Byte getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
