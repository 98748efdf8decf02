package com.taltevo.bridetia.rest.bridetia.yunding;

/** The answer to checking an SMS verification code: code 1 when it is right, else a message. */
public class CheckVerifyCodeResponse {
    private Byte code;
    private String msg;

    public Byte getCode() {
        return code;
    }

    public void setCode(Byte code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CheckVerifyCodeResponse{" + "code=" + code + ";" + "msg=" + msg + ";" + "}";
    }
}
