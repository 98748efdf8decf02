package com.taltevo.android.entity;

import com.taltevo.android.modual.workbench.WorkbenchHelper;

/** The entity (organisation) the user acts for. */
public class EntityHelper {

    /** The id of the organisation of the current address, 0 when none is chosen. */
    public static long getEntityContextId() {
        return WorkbenchHelper.getOrgId();
    }
}
