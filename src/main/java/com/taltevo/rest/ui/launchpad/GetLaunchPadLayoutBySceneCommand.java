package com.taltevo.rest.ui.launchpad;

/** Asks for the newest version of a named launchpad layout in a scene; versionCode is the version the client holds. */
public class GetLaunchPadLayoutBySceneCommand {
    private Long versionCode;
    private String name;
    private String sceneToken;

    public Long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSceneToken() {
        return sceneToken;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }
}
