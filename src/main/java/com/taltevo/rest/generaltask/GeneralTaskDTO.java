package com.taltevo.rest.generaltask;

public class GeneralTaskDTO {

    private Long id;
    private Long moduleId;
    private String title;
    private String content;
    private Byte status;

    public Long getId() {
        return id;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Byte getStatus() {
        return status;
    }
}
