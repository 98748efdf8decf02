package com.taltevo.officeauto.rest.techpark.punch;

import java.util.List;

/** A kind of exception request (0 leave, 1 business trip, 2 overtime, 3 go out) counted over a period. */
public class PunchExceptionRequestStatisticsItemDTO {
    private Byte itemType;
    private Integer num;
    private List<PunchExceptionRequestItemDetailDTO> details;

    public Byte getItemType() {
        return itemType;
    }

    public Integer getNum() {
        return num;
    }

    public List<PunchExceptionRequestItemDetailDTO> getDetails() {
        return details;
    }
}
