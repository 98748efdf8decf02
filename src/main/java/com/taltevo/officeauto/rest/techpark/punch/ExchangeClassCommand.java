package com.taltevo.officeauto.rest.techpark.punch;

/** A shift of a day (ms at midnight) to exchange with, or return to, a colleague; no colleague to list them. */
public class ExchangeClassCommand {
    private Long targetUserId;
    private Long punchDate;

    public ExchangeClassCommand(Long targetUserId, Long punchDate) {
        this.targetUserId = targetUserId;
        this.punchDate = punchDate;
    }
}
