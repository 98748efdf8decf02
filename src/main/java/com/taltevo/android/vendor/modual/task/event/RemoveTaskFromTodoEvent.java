package com.taltevo.android.vendor.modual.task.event;

/** Posted when a task leaves the to-do list; lists drop the row with this task id. */
public class RemoveTaskFromTodoEvent {

    private Long taskId;

    public RemoveTaskFromTodoEvent(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return taskId;
    }
}
