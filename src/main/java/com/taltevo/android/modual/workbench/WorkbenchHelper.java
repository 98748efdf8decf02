package com.taltevo.android.modual.workbench;

import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;

/** The organisation the user is working in. */
public class WorkbenchHelper {

    /** The id of the organisation of the current address, 0 when no address is chosen. */
    public static long getOrgId() {
        AddressModel address = AddressHelper.getCurrent();
        return address == null || address.getId() == null ? 0L : address.getId();
    }

    /** The name of the organisation of the current address, empty when none is chosen. */
    public static String getCompanyName() {
        AddressModel address = AddressHelper.getCurrent();
        return address == null || address.getName() == null ? "" : address.getName();
    }

    /** Told when the organisation the user works in changes (it follows the current address). */
    public interface OnOrganizationChangedListener extends AddressHelper.OnAddressChangedListener {
        void onOrganizationChanged();

        @Override
        default void onAddressChanged() {
            onOrganizationChanged();
        }
    }

    public static void addOrganizationListener(OnOrganizationChangedListener listener) {
        AddressHelper.addAddressListener(listener);
    }

    public static void removeOrganizationListener(OnOrganizationChangedListener listener) {
        AddressHelper.removeAddressListener(listener);
    }
}
