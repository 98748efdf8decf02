package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;

/**
 * A row of a key list: the key, its item type (1 pinned, 3 other; 4 and 2 the same when a scan found its door
 * nearby) and the lock found nearby.
 */
/** A key of the list; keys whose door is nearby (found by the scan) sort first. */
public class BridetiaModel implements Comparable<BridetiaModel> {
    private DoorAuthLiteDTO dto;
    private int itemType;
    private BridetiaDevice bleDevice;

    public DoorAuthLiteDTO getDto() {
        return dto;
    }

    public void setDto(DoorAuthLiteDTO dto) {
        this.dto = dto;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public BridetiaDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BridetiaDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    @Override
    public int compareTo(BridetiaModel other) {
        return Boolean.compare(bleDevice == null, other.bleDevice == null);
    }
}
