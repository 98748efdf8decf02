package com.taltevo.bridetia.rest.bridetia;

/** A command for a lock, as the server made it (base64). */
public class BridetiaMessage {
    private String encrypted;

    public String getEncrypted() {
        return encrypted;
    }
}
