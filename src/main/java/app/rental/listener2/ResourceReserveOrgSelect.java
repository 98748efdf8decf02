package app.rental.listener2;

import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.activity.ResourceReserveActivity;
import com.taltevo.rest.organization.OrganizationDTO;

public final class ResourceReserveOrgSelect implements SelectorDialog.OnItemSelectListener {

    public final ResourceReserveActivity activity;

    @Override
    public final void onItemSelect(int position, Object data) {
        OrganizationHelper.setCurrent((OrganizationDTO) data);
        activity.refreshData();
    }

    public ResourceReserveOrgSelect(ResourceReserveActivity activity) {
        this.activity = activity;
    }
}
