package com.taltevo.officeauto.rest.techpark.punch;

import java.util.List;

/** The user's attendance rule: name, remark and per interval its on- and off-duty time (ms after midnight). */
public class PunchRuleDTO {
    private String name;
    private String description;
    private List<Long> punchTimes;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<Long> getPunchTimes() {
        return punchTimes;
    }
}
