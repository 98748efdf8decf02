package com.taltevo.rest.techpark.expansion;

public class EnterpriseDetailDTO {

    private String enterpriseName;
    private String address;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getAddress() {
        return address;
    }
}
