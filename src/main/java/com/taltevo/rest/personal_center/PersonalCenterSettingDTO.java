package com.taltevo.rest.personal_center;

/** One item of the personal centre ("me" page): its name, type, group and whether it is shown. */
public class PersonalCenterSettingDTO {
    private String name;
    private Integer type;
    private Byte groupType;
    private Byte showable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Byte getGroupType() {
        return groupType;
    }

    public void setGroupType(Byte groupType) {
        this.groupType = groupType;
    }

    public Byte getShowable() {
        return showable;
    }

    public void setShowable(Byte showable) {
        this.showable = showable;
    }
}
