package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO;

import java.util.List;

/** The authorisation lines of a key, handed to the authorisation-info screen as JSON. */
public class ExtraKeyAuthInfoModel {
    private List<KeyAuthInfoDTO> object;

    public List<KeyAuthInfoDTO> getObject() {
        return object;
    }

    public void setObject(List<KeyAuthInfoDTO> object) {
        this.object = object;
    }
}
