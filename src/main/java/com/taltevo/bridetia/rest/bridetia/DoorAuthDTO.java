/*
 * Read-only apart from setId. The other fields have only getters, so they are filled reflectively
 * and read null when absent.
 */
package com.taltevo.bridetia.rest.bridetia;

/** One of the user's door authorisations with its door password (the new and the previous code). */
public class DoorAuthDTO {
    private String doorName;
    private String ownerName;
    /**
     * authType is a Byte that matches DoorAuthType codes by value: FOREVER is 0 and TEMPERATE is
     * 1.
     */
    private Byte authType;
    /**
     * newCode and oldCode are kept side by side; neither getter falls back to the other when one
     * is null.
     */
    private String newCode;
    private String oldCode;
    private Long id;
    private Long doorId;
    private String nickname;
    private String phone;
    private Long validFromMs;
    private Long validEndMs;
    /**
     * DoorAuthStatus.getCode returns a primitive byte, so comparing it with this Byte unboxes
     * status and throws NullPointerException if status is null.
     */
    private Byte status;
    private String description;
    private String authMethod;

    public String getDoorName() {
        return doorName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Byte getAuthType() {
        return authType;
    }

    public String getNewCode() {
        return newCode;
    }

    public String getOldCode() {
        return oldCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDoorId() {
        return doorId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public Long getValidFromMs() {
        return validFromMs;
    }

    public Long getValidEndMs() {
        return validEndMs;
    }

    public Byte getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthMethod() {
        return authMethod;
    }
}
