package com.taltevo.android.vendor.modual.task;

import java.util.Arrays;
import java.util.List;

/** A task reminder's choices: what its offset counts from and the time units it is given in. */
public final class TaskRemindUtils {
    public static final TaskRemindUtils INSTANCE = new TaskRemindUtils();

    /** What a reminder's offset counts from. */
    public enum OffsetTimeType {
        BEFORE_START, BEFORE_DEADLINE
    }

    private final List<String> taskRemindTimeUnits = Arrays.asList("MINUTE", "HOUR", "DAY");

    private TaskRemindUtils() {
    }

    public List<String> getTaskRemindTimeUnits() {
        return taskRemindTimeUnits;
    }
}
