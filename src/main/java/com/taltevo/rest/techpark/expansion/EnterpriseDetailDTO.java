/*
 * Read-only view of one enterprise: its id, name, initial, address and avatar URL, with getters
 * but no setters. It is the element type of ListEnterpriseDetailResponse and the payload of
 * GetEnterpriseDetailByIdRestResponse.
 */
package com.taltevo.rest.techpark.expansion;

public class EnterpriseDetailDTO {

    private Long id;
    private String enterpriseName;
    private String initial;
    private String address;
    private String avatarUrl;

    public Long getId() {
        return id;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getInitial() {
        return initial;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
