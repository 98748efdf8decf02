package com.taltevo.android.vendor.modual.task.event;

/** Posted when a task changed; lists refresh the row with this task id. */
public class UpdateTaskEvent {

    private Long taskId;

    public UpdateTaskEvent(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return taskId;
    }
}
