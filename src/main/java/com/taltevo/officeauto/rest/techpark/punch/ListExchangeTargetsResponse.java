package com.taltevo.officeauto.rest.techpark.punch;

import java.util.List;

/** The colleagues to pick, and the days of the signed-in member's exchanged shifts. */
public class ListExchangeTargetsResponse {
    private List<ExchangeTargetDTO> targets;
    private List<Long> exchangedDates;

    public List<ExchangeTargetDTO> getTargets() {
        return targets;
    }

    public List<Long> getExchangedDates() {
        return exchangedDates;
    }
}
