package com.taltevo.bridetia.rest.bridetia.key;

/** An e-card key of the user: its door (doorGroup 2: a group of doors), how it opens, its door password. */
public class UserKeyDTO {
    private Long id;
    private Long doorId;
    private String doorName;
    private String hardwareId;
    private Integer doorGroup;
    private Byte supportTempAuth;
    private KeyModeDTO mode;
    private java.util.List<String> doors;

    public Long getId() {
        return id;
    }

    public Long getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Integer getDoorGroup() {
        return doorGroup;
    }

    public Byte getSupportTempAuth() {
        return supportTempAuth;
    }

    public KeyModeDTO getMode() {
        return mode;
    }

    public java.util.List<String> getDoors() {
        return doors;
    }
}
