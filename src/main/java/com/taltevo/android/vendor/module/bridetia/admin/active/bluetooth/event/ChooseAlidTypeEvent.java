package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event;

/** A public access level (BridetiaAlidType code, 0 = none) was chosen. */
public class ChooseAlidTypeEvent {
    private final byte id;

    public ChooseAlidTypeEvent(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }
}
