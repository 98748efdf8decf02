package com.taltevo.android.vendor.modual.task;

import com.taltevo.android.utils.DateUtils;

import java.util.Date;

/** Constants of the task screens. */
public class TaskConstants {

    /** The task id TaskDetailActivity is opened with to show the user's own tasks. */
    public static final long MY_TASK = 0L;

    /** The first millisecond of the given date's day. */
    public static long getStartTime(Date date) {
        return DateUtils.getDayStartTime(date);
    }

    public enum TaskOrderFilter {
        RECENT_UPDATE((byte) 1);

        private final byte code;

        TaskOrderFilter(byte code) {
            this.code = code;
        }

        public Byte getCode() {
            return code;
        }
    }
}
