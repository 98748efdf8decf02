package com.taltevo.android.vendor.modual.task;

import java.util.Calendar;
import java.util.Date;

/** Constants of the task screens. */
public class TaskConstants {

    /** The task id TaskDetailActivity is opened with to show the user's own tasks. */
    public static final long MY_TASK = 0L;

    /** The first millisecond of the given date's day. */
    public static long getStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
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
