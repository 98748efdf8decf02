/*
 * Names one task by id; the id is fixed by the constructor and has no setter.
 */
package com.taltevo.rest.generaltask;

public class GeneralTaskIdCommand {
    private Long taskId;

    public GeneralTaskIdCommand(Long taskId) {
        this.taskId = taskId;
    }
}
