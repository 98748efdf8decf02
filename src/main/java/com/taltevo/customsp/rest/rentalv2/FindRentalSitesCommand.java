/*
 * Packs every search filter into one object through a sixteen-argument constructor. peopleTypes is
 * the only field left to a setter, and dayStartTime is the only field that can be read back.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.util.List;

/** The bookable sites of a resource type for a day, filtered (time, half-day periods, capacity, equipment, keyword), by page. */
public class FindRentalSitesCommand {
    private Long ownerId;
    /**
     * resourceTypeId and resourceType are separate fields, a Long id and a String.
     */
    private Long resourceTypeId;
    private Byte rentalType;
    private Long startTime;
    private Long endTime;
    private Byte startHalfDayPeriod;
    private Byte endHalfDayPeriod;
    private Integer minCapacity;
    private Integer maxCapacity;
    /**
     * Stored by reference, so the caller's list and this field are the same object.
     */
    private List<String> equipments;
    private Long dayStartTime;
    private Long dayEndTime;
    private String keyword;
    private Long pageAnchor;
    private Integer pageSize;
    private String resourceType;
    /**
     * Set only after construction, and it stays null unless setPeopleTypes is called.
     */
    private List<String> peopleTypes;

    /**
     * Arguments bind by position, and several neighbours share a type: startTime and endTime, the
     * two half-day periods, min and max capacity, and the two day times. Swapping either value of
     * one of these pairs still compiles and silently changes the query.
     */
    public FindRentalSitesCommand(Long ownerId, Long resourceTypeId, Byte rentalType, Long startTime, Long endTime,
            Byte startHalfDayPeriod, Byte endHalfDayPeriod, Integer minCapacity, Integer maxCapacity, List<String> equipments,
            Long dayStartTime, Long dayEndTime, String keyword, Long pageAnchor, Integer pageSize, String resourceType) {
        this.ownerId = ownerId;
        this.resourceTypeId = resourceTypeId;
        this.rentalType = rentalType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startHalfDayPeriod = startHalfDayPeriod;
        this.endHalfDayPeriod = endHalfDayPeriod;
        this.minCapacity = minCapacity;
        this.maxCapacity = maxCapacity;
        this.equipments = equipments;
        this.dayStartTime = dayStartTime;
        this.dayEndTime = dayEndTime;
        this.keyword = keyword;
        this.pageAnchor = pageAnchor;
        this.pageSize = pageSize;
        this.resourceType = resourceType;
    }

    public void setPeopleTypes(List<String> peopleTypes) {
        this.peopleTypes = peopleTypes;
    }

    public Long getDayStartTime() {
        return dayStartTime;
    }
}
