/*
 * Contact card of one person, and the payload of UserGetContactInfoByUserIdRestResponse. It holds
 * the user and detail ids, avatar, enterprise name, Chinese and English names, a target type,
 * gender, job positions, departments, a contact token, two email addresses and the organization
 * id. It has getters only, so callers read it but cannot set it.
 */
package com.taltevo.rest.ui.user;

import java.util.List;

public class SceneContactV2DTO {

    private Long userId;
    private Long detailId;
    private String contactAvatar;
    private String enterpriseName;
    private String contactName;
    private String contactEnglishName;
    private String targetType;
    private Byte gender;
    /**
     * Both lists are handed out by reference, so a caller that edits a returned list changes this
     * object too.
     */
    private List<String> jobPositions;
    private List<String> departments;
    private String contactToken;
    /**
     * The plain email and workEmail are separate fields, and nothing here ties one to the other.
     */
    private String email;
    private String workEmail;
    private Long organizationId;

    public Long getUserId() {
        return userId;
    }

    public Long getDetailId() {
        return detailId;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactEnglishName() {
        return contactEnglishName;
    }

    public String getTargetType() {
        return targetType;
    }

    public Byte getGender() {
        return gender;
    }

    public List<String> getJobPositions() {
        return jobPositions;
    }

    public List<String> getDepartments() {
        return departments;
    }

    public String getContactToken() {
        return contactToken;
    }

    public String getEmail() {
        return email;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public Long getOrganizationId() {
        return organizationId;
    }
}
