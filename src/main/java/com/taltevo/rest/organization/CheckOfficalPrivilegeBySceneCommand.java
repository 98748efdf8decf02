package com.taltevo.rest.organization;

/** Asks whether the user may publish in the current scene (optionally for one category). */
public class CheckOfficalPrivilegeBySceneCommand {
    private String sceneToken;
    private Long categoryId;

    public String getSceneToken() {
        return sceneToken;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
