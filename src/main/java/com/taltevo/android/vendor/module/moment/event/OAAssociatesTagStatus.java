package com.taltevo.android.vendor.module.moment.event;

import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;

/** A tag row of the tag manager: an existing tag, or a new one (no id) whose name is being typed. */
public class OAAssociatesTagStatus {

    public Long id;
    public String name;

    public OAAssociatesTagStatus() {
    }

    public OAAssociatesTagStatus(MomentTagDTO tag) {
        id = tag.getId();
        name = tag.getName();
    }
}
