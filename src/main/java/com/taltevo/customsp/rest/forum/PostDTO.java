package com.taltevo.customsp.rest.forum;

import java.sql.Timestamp;

public class PostDTO {

    private String embeddedJson;
    private String subject;
    private String content;
    private Timestamp createTime;

    public String getEmbeddedJson() {
        return embeddedJson;
    }

    public void setEmbeddedJson(String embeddedJson) {
        this.embeddedJson = embeddedJson;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }
}
