package app.rental.fragment.listener;

import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;

public final class ResourceFamilySelectListener implements SelectorDialog.OnItemSelectListener {

    public final ResourceDefaultPageFragment fragment;
    
    public ResourceFamilySelectListener(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelect(int position, Object data) {
        FamilyHelper.setCurrent(fragment.family = (GroupMembersAndFamilyInfoDTO)data);
        fragment.refreshPage();
    }
}
