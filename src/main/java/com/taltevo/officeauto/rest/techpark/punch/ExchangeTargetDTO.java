package com.taltevo.officeauto.rest.techpark.punch;

/** A colleague to exchange a shift with (or to return one to): who, the day of the shift and its rule. */
public class ExchangeTargetDTO {
    private Long userId;
    private Long detailId;
    private String contractName;
    private Long punchDate;
    private String ruleName;

    public Long getUserId() {
        return userId;
    }

    public String getContractName() {
        return contractName;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    public String getRuleName() {
        return ruleName;
    }
}
