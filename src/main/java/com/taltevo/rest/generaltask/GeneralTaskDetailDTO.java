package com.taltevo.rest.generaltask;

import java.util.List;

/** A general task with its child tasks. */
public class GeneralTaskDetailDTO {
    private GeneralTaskDTO task;
    private List<GeneralTaskDTO> children;

    public GeneralTaskDTO getTask() {
        return task;
    }

    public List<GeneralTaskDTO> getChildren() {
        return children;
    }
}
