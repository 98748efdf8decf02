package com.taltevo.bridetia.rest.bridetia;

import java.sql.Timestamp;

/** An exception a camera caught at a door: what, when, the picture, the camera, the door and the person. */
public class BridetiaExceptionDTO {
    private Long id;
    private Long cameraId;
    private String cameraName;
    private String doorAccessName;
    private String ownerName;
    private String imgUrl;
    private Byte exceptionType;
    private Timestamp createTime;

    public Long getId() {
        return id;
    }

    public Long getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getDoorAccessName() {
        return doorAccessName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Byte getExceptionType() {
        return exceptionType;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }
}
