package com.taltevo.bridetia.rest.bridetia;

/** One door-opening record of the user. */
public class BridetiaLogDTO {
    private String doorName;
    private String createTime;

    public String getDoorName() {
        return doorName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
