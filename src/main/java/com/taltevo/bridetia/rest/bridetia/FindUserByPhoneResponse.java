package com.taltevo.bridetia.rest.bridetia;

/** A member found by phone, and whether a face photo may be entered for them (status 1). */
public class FindUserByPhoneResponse {
    private Long userId;
    private String nickName;
    private String phone;
    private Byte status;

    public Long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public Byte getStatus() {
        return status;
    }
}
