package com.taltevo.parking.rest.parking;

/** A card application: its place in the queue and its flow case. */
public class ParkingCardRequestDTO {
    private Integer ranking;
    private Long flowCaseId;

    public Integer getRanking() {
        return ranking;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }
}
