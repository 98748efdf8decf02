package com.taltevo.android.oa.base.utils;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;

/** What the user's current address is. */
public class AddressUtils {

    /** A current address that is no organisation is a family's. */
    public static boolean isFamily() {
        AddressModel address = AddressHelper.getCurrent();
        return address != null && address.getType() != null
                && !UserAuthAddressType.ORGANIZATION.getCode().equals(address.getType());
    }
}
