/*
 * Holds a poll's vote count, its stop time and a status code.
 */
package com.taltevo.rest.poll;

public class PollDTO {

    private Integer pollCount;
    /**
     * Kept as text, so this class neither parses nor compares it as a time.
     */
    private String stopTime;
    /** 3 closed, 4 paused, else running. */
    private Byte processStatus;

    public Integer getPollCount() {
        return pollCount;
    }

    public String getStopTime() {
        return stopTime;
    }

    public Byte getProcessStatus() {
        return processStatus;
    }
}
