package com.taltevo.officeauto.rest.techpark.punch;

/** Whose punches of which day (ms at midnight); userId 0 is the signed-in member. */
public class ListPunchLogsCommand {
    private Long organizationId;
    private Long userId;
    private Long queryDate;

    public ListPunchLogsCommand(Long organizationId, Long userId, Long queryDate) {
        this.organizationId = organizationId;
        this.userId = userId;
        this.queryDate = queryDate;
    }
}
