package com.taltevo.bridetia.rest.bridetia;

/** The member with this phone number, in the owner the admin manages. */
public class FindUserByPhoneCommand {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
