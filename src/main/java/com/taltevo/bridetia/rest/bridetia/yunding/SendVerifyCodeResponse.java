package com.taltevo.bridetia.rest.bridetia.yunding;

/** The answer to sending an SMS verification code: code 1 when sent, else a message. */
public class SendVerifyCodeResponse {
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
        return "SendVerifyCodeResponse{" + "code=" + code + ";" + "msg=" + msg + ";" + "}";
    }
}
