package com.taltevo.bridetia.rest.bridetia;

/** A face photo the user uploaded, with its review and sync state. */
public class FaceRecognitionPhotoDTO {
    private Long id;
    private String avatar;
    private Byte status;
    private Byte syncStatus;
    private Long createTime;

    public Long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getSyncStatus() {
        return syncStatus;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
