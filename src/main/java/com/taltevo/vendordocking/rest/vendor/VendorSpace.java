/*
 * Interface whose eight default accessors, for namespace id, project id and two tags, each
 * delegate to a static helper in VendorSpaceDefaults and pass the instance itself; implementers
 * may override any of them.
 */
package com.taltevo.vendordocking.rest.vendor;

import app.vendor.space.VendorSpaceDefaults;

/** A vendor's space: its namespace, project and two tags, none unless the implementation has them. */
public interface VendorSpace {

    default Integer getNamespaceId() {
        return VendorSpaceDefaults.$default$getNamespaceId(this);
    }

    default Long getProjectId() {
        return VendorSpaceDefaults.$default$getProjectId(this);
    }

    default String getTag1() {
        return VendorSpaceDefaults.$default$getTag1(this);
    }

    default String getTag2() {
        return VendorSpaceDefaults.$default$getTag2(this);
    }

    /**
     * Setters pass the value on; what is stored, if anything, is decided in VendorSpaceDefaults.
     */
    default void setNamespaceId(Integer value) {
        VendorSpaceDefaults.$default$setNamespaceId(this, value);
    }

    default void setProjectId(Long value) {
        VendorSpaceDefaults.$default$setProjectId(this, value);
    }

    default void setTag1(String value) {
        VendorSpaceDefaults.$default$setTag1(this, value);
    }

    default void setTag2(String value) {
        VendorSpaceDefaults.$default$setTag2(this, value);
    }
}
