package com.taltevo.bridetia.rest.bridetia;

/** A camera and the address that plays its video. */
public class BridetiaCameraVideoDTO {
    private Long cameraId;
    private String name;
    private String url;

    public Long getCameraId() {
        return cameraId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
