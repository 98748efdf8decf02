package com.taltevo.bridetia.rest.bridetia.weigen;

/** A Weigen 500 controller by serial number, and one of its doors. */
public class BaseWeigenCommand {
    private Integer sn;
    private Byte doorNo;

    public Integer getSn() {
        return sn;
    }

    public void setSn(Integer sn) {
        this.sn = sn;
    }

    public Byte getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(Byte doorNo) {
        this.doorNo = doorNo;
    }
}
