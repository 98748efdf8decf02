package com.taltevo.rest.generaltask;

/** When a task passes on by itself to the next handler (transferTime) and its deadline there, in ms; 0 when unset. */
public class AutoTransferDTO {
    private Long taskId;
    private Long transferTime;
    private Long deadline;

    public AutoTransferDTO(Long taskId, Long transferTime, Long deadline) {
        this.taskId = taskId;
        this.transferTime = transferTime;
        this.deadline = deadline;
    }

    public Long getTransferTime() {
        return transferTime;
    }

    public Long getDeadline() {
        return deadline;
    }
}
