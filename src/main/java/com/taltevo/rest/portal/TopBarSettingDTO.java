package com.taltevo.rest.portal;

/** One item of a launchpad's top bar (search, scan, message) and whether it is shown. */
public class TopBarSettingDTO {
    private Byte topBarSettingType;
    private Byte status;

    public Byte getTopBarSettingType() {
        return topBarSettingType;
    }

    public void setTopBarSettingType(Byte topBarSettingType) {
        this.topBarSettingType = topBarSettingType;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
