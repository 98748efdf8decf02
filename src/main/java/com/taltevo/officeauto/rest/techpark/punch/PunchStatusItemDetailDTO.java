package com.taltevo.officeauto.rest.techpark.punch;

/** A day behind a punch status count: the day (ms at midnight) and what happened. */
public class PunchStatusItemDetailDTO {
    private Long punchDate;
    private String description;

    public Long getPunchDate() {
        return punchDate;
    }

    public String getDescription() {
        return description;
    }
}
