package com.taltevo.android.vendor.module.bridetia.main.common.model;

import java.io.Serializable;

/** An owner a door can belong to: a project (community) or a company, by name. */
public class AccessCategory implements Serializable {
    private Long id;
    private String name;
    private Byte ownerType;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Byte getOwnerType() {
        return ownerType;
    }
}
