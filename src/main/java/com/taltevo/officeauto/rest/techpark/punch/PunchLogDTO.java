package com.taltevo.officeauto.rest.techpark.punch;

/**
 * A punch of the day, done or next to do: its type, the day (ms at midnight), the rule's time for it and the
 * time punched (ms after midnight), its status against the rule and the rule's interval it belongs to.
 */
public class PunchLogDTO {
    private Long id;
    private Byte punchType;
    private Long punchDate;
    private Long punchNormalTime;
    private Long punchTime;
    private Byte clockStatus;
    private Integer punchIntervalNo;

    public Long getId() {
        return id;
    }

    public Byte getPunchType() {
        return punchType;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    public Long getPunchNormalTime() {
        return punchNormalTime;
    }

    public Long getPunchTime() {
        return punchTime;
    }

    public Byte getClockStatus() {
        return clockStatus;
    }

    public Integer getPunchIntervalNo() {
        return punchIntervalNo;
    }
}
