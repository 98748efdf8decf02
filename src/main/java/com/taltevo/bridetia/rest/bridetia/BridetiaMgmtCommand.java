package com.taltevo.bridetia.rest.bridetia;

/** The Wi-Fi a door joins: its network name and password (server 0: the default server). */
public class BridetiaMgmtCommand {
    private Long doorId;
    private String wifiSsid;
    private String wifiPwd;
    private Long serverId;

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }
}
