package com.taltevo.rest.user.user;

/** Moves the user's account to a new phone; the code sent to the old phone proves the user holds it. */
public class ChangePhoneCommand {
    private Long userId;
    private String phone;
    private String verificationCode;
    private String newPhone;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }
}
