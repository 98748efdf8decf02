/*
 * Holds one launchpad layout: its id, version code, background colour, layout JSON and a byte
 * type, all boxed and null until set. GetLastLaunchPadLayoutByVersionCodeRestResponse returns it
 * as its payload.
 */
package com.taltevo.rest.launchpad;

public class LaunchPadLayoutDTO {

    private Long id;
    private Long versionCode;
    private String bgColor;
    /**
     * Kept as unparsed text; this class does no JSON handling of its own.
     */
    private String layoutJson;
    private Byte type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getLayoutJson() {
        return layoutJson;
    }

    public void setLayoutJson(String layoutJson) {
        this.layoutJson = layoutJson;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
