package com.taltevo.bridetia.rest.bridetia.yunding;

/** The answer to a door password update. */
public class YunDingUpdateCodeResponse {
    /** TrueOrFalseFlag: TRUE when the password was changed, FALSE with errorMsg when refused. */
    private Byte status;
    private String errorMsg;

    public Byte getStatus() {
        return status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
