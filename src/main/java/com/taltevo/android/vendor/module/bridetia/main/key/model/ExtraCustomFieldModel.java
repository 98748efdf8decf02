package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO;

import java.util.List;

/** The fields a key asks of a visitor, handed to the visitor-authorisation screen as JSON. */
public class ExtraCustomFieldModel {
    private List<BridetiaFormTitlesDTO> data;

    public List<BridetiaFormTitlesDTO> getData() {
        return data;
    }

    public void setData(List<BridetiaFormTitlesDTO> data) {
        this.data = data;
    }
}
