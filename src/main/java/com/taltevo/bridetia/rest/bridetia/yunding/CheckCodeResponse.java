package com.taltevo.bridetia.rest.bridetia.yunding;

/** The server's check of a new door password: code 0 with the weak part of it as backCode, else code 1. */
public class CheckCodeResponse {
    private Byte code;
    private String backCode;

    public Byte getCode() {
        return code;
    }

    public void setCode(Byte code) {
        this.code = code;
    }

    public String getBackCode() {
        return backCode;
    }

    public void setBackCode(String backCode) {
        this.backCode = backCode;
    }

    @Override
    public String toString() {
        return "CheckCodeResponse{" + "code=" + code + ";" + "backCode=" + backCode + ";" + "}";
    }
}
