/*
 * Holds the one verification code the user typed, set and read through plain accessors and kept as
 * a string exactly as entered.
 */
package com.taltevo.bridetia.rest.bridetia.yunding;

/** Checks the SMS verification code the user typed. */
public class CheckVerifyCodeCommand {
    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        return "CheckVerifyCodeCommand{" + "verifyCode=" + verifyCode + ";" + "}";
    }
}
