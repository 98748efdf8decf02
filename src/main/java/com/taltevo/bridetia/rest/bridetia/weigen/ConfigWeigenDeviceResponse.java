/*
 * Read-only view of a Weigen door's configuration as the server sends it: names, the controller's
 * hardware id and report address, a start and end time, and QR payloads at door, key and group
 * level.
 */
package com.taltevo.bridetia.rest.bridetia.weigen;

import java.util.List;
import com.taltevo.bridetia.rest.bridetia.DoorGroupQrDTO;

/** The configuration of a Weigen 500 door: who owns it, where the controller reports, and the QR codes it scans. */
public class ConfigWeigenDeviceResponse {
    private String name;
    private String ownerName;
    private String hardwareId;
    private String receiverIp;
    /**
     * startTime and endTime are Long timestamps; their unit is not fixed by this class.
     */
    private Long startTime;
    private Long endTime;
    private String doorOpenQr;
    private String keyQr;
    private String groupQr;
    /**
     * Group codes come in two shapes: doorGroupQrList uses the shared DoorGroupQrDTO, and groups
     * uses WeigenGroupQrDTO name-and-code pairs; either list may be null.
     */
    private List<DoorGroupQrDTO> doorGroupQrList;
    private List<WeigenGroupQrDTO> groups;

    public String getName() {
        return name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getReceiverIp() {
        return receiverIp;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getDoorOpenQr() {
        return doorOpenQr;
    }

    public String getKeyQr() {
        return keyQr;
    }

    public String getGroupQr() {
        return groupQr;
    }

    public List<DoorGroupQrDTO> getDoorGroupQrList() {
        return doorGroupQrList;
    }

    public List<WeigenGroupQrDTO> getGroups() {
        return groups;
    }
}
