package com.taltevo.bridetia.rest.bridetia;

/** The face photo (an uploaded image) the admin entered for a member. */
public class SetFacialPhotoCommand {
    private Long userId;
    private String phone;
    private String imgUri;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }
}
