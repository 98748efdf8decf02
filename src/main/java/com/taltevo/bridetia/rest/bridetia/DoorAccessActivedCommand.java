package com.taltevo.bridetia.rest.bridetia;

/** A lock that took its activation: the door, the lock's hardware id, when, and what the lock answered. */
public class DoorAccessActivedCommand {
    private long doorId;
    private String hardwareId;
    private long time;
    private String content;

    public long getDoorId() {
        return doorId;
    }

    public void setDoorId(long doorId) {
        this.doorId = doorId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
