package com.taltevo.bridetia.rest.bridetia.key;

/** The door password of a key. */
public class KeyPwdInfoDTO {
    private String newPwd;

    public String getNewPwd() {
        return newPwd;
    }
}
