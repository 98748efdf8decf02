package app.rental.fragment.listener;

import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;
import com.taltevo.rest.organization.OrganizationDTO;

public final class ResourceOrganizationSelectListener implements SelectorDialog.OnItemSelectListener {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceOrganizationSelectListener(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelect(int position, Object data) {
        OrganizationHelper.setCurrent(fragment.organization = (OrganizationDTO)data);
        fragment.refreshPage();
    }
}
