package com.taltevo.officeauto.rest.techpark.punch;

import java.util.List;

/**
 * The user's attendance rule: name, remark, per interval its on- and off-duty time (ms after midnight), and the WiFi
 * networks of a rule that punches by WiFi.
 */
public class PunchRuleDTO {
    private String name;
    private String description;
    private List<Long> punchTimes;
    private List<PunchWifiDTO> wifis;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<Long> getPunchTimes() {
        return punchTimes;
    }

    public List<PunchWifiDTO> getWifis() {
        return wifis;
    }
}
