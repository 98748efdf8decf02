/*
 * Splits personal-centre settings into three lists of the same DTO type; only listDtos has a
 * setter, and the other two are read through getters.
 */
package com.taltevo.rest.personal_center;

import java.util.List;

/** The personal-centre items: the basic (profile) ones, the blocks and the grouped list. */
public class ListActivePersonalCenterSettingsResponse {
    private List<PersonalCenterSettingDTO> basicDtos;
    private List<PersonalCenterSettingDTO> blockDtos;
    /**
     * Null until set; an empty list and an unset one are distinct states here.
     */
    private List<PersonalCenterSettingDTO> listDtos;

    public List<PersonalCenterSettingDTO> getBasicDtos() {
        return basicDtos;
    }

    public List<PersonalCenterSettingDTO> getBlockDtos() {
        return blockDtos;
    }

    public List<PersonalCenterSettingDTO> getListDtos() {
        return listDtos;
    }

    public void setListDtos(List<PersonalCenterSettingDTO> listDtos) {
        this.listDtos = listDtos;
    }
}
