package com.taltevo.customsp.rest.forum;

public class PostDTO {

    private String embeddedJson;

    public String getEmbeddedJson() {
        return embeddedJson;
    }

    public void setEmbeddedJson(String embeddedJson) {
        this.embeddedJson = embeddedJson;
    }
}
