package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model;

import java.io.Serializable;

/** One choice of the activation form: an office address, a group, a space. */
public class ChooseModel implements Serializable {
    private String name;
    private Long id;
    private Object data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
