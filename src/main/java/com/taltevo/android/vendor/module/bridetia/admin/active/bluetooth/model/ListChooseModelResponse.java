package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model;

import java.util.List;

/** The choices of one kind for an owner. */
public class ListChooseModelResponse {
    private List<ChooseModel> dtos;

    public List<ChooseModel> getDtos() {
        return dtos;
    }
}
