package com.taltevo.officeauto.rest.techpark.punch;

import java.util.List;

/** A punch status (0 normal, 1 late, 2 left early, 3 no punch) counted over a period, with the days behind it. */
public class PunchStatusStatisticsItemDTO {
    private Byte itemType;
    private Integer num;
    private List<PunchStatusItemDetailDTO> details;

    public Byte getItemType() {
        return itemType;
    }

    public Integer getNum() {
        return num;
    }

    public List<PunchStatusItemDetailDTO> getDetails() {
        return details;
    }
}
