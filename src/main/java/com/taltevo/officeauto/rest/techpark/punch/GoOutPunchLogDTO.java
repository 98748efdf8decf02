package com.taltevo.officeauto.rest.techpark.punch;

/** A go-out punch: its day, time (ms after midnight), place and photo. */
public class GoOutPunchLogDTO {
    private Long id;
    private Long punchDate;
    private Long punchTime;
    private String address;
    private String imgUri;

    public Long getPunchDate() {
        return punchDate;
    }

    public Long getPunchTime() {
        return punchTime;
    }

    public String getAddress() {
        return address;
    }

    public String getImgUri() {
        return imgUri;
    }
}
