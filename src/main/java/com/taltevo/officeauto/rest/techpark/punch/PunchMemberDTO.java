package com.taltevo.officeauto.rest.techpark.punch;

/** A member of the organization as the attendance lists show it; userId is null for members not registered. */
public class PunchMemberDTO {
    private Long userId;
    private Long detailId;
    private String contractName;

    public Long getUserId() {
        return userId;
    }

    public Long getDetailId() {
        return detailId;
    }

    public String getContractName() {
        return contractName;
    }
}
