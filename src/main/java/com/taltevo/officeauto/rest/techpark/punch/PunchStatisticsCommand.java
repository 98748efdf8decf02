package com.taltevo.officeauto.rest.techpark.punch;

/**
 * What statistics to count: the organization (and department), the period (the month of queryTime, or its day
 * when reportType is 1), a member (userId) or everybody, and for member lists the item counted.
 */
public class PunchStatisticsCommand {
    private Long organizationId;
    private Long departmentId;
    private Long userId;
    private Long queryTime;
    private Byte reportType;
    private Byte itemType;

    public PunchStatisticsCommand(Long organizationId, Long departmentId, Long userId, Long queryTime, Byte reportType, Byte itemType) {
        this.organizationId = organizationId;
        this.departmentId = departmentId;
        this.userId = userId;
        this.queryTime = queryTime;
        this.reportType = reportType;
        this.itemType = itemType;
    }
}
