package com.taltevo.rest.generaltask;

/** Whether a task's deadline has passed. */
public enum GeneralTaskDeadlineType {
    EXPIRED, NOT_EXPIRED
}
