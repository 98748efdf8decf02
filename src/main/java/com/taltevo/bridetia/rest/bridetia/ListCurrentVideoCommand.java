/*
 * Filter for listing cameras; all four fields are nullable wrappers or a String, so the caller
 * sets only the criteria it needs before sending.
 */
package com.taltevo.bridetia.rest.bridetia;

/** Cameras by keyword, camera, status and label. */
public class ListCurrentVideoCommand {
    private String keyWord;
    private Long cameraId;
    /**
     * StatusType in the monitor package defines Byte codes of this kind: 0 offline, 1 online, 2
     * all.
     */
    private Byte status;
    private Long labelId;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Long getCameraId() {
        return cameraId;
    }

    public void setCameraId(Long cameraId) {
        this.cameraId = cameraId;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }
}
