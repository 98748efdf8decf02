package com.taltevo.android.vendor.modual.task.model;

import com.taltevo.rest.generaltask.GeneralTaskDTO;

/** One row of a task list: the task as the server sent it. */
public class GeneralTaskModel {

    private GeneralTaskDTO taskDTO;

    public GeneralTaskModel(GeneralTaskDTO taskDTO) {
        this.taskDTO = taskDTO;
    }

    public GeneralTaskDTO getTaskDTO() {
        return taskDTO;
    }
}
