package com.taltevo.android.vendor.modual.task.model;

import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.rest.generaltask.GeneralTaskDeadlineType;

import java.util.Date;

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

    /** Whether the task's deadline has passed (before today); null when it has none. */
    public GeneralTaskDeadlineType getDeadlineType() {
        if (taskDTO == null || taskDTO.getDeadline() == null) {
            return null;
        }
        return TaskConstants.getStartTime(new Date()) > taskDTO.getDeadline() ? GeneralTaskDeadlineType.EXPIRED : GeneralTaskDeadlineType.NOT_EXPIRED;
    }
}
