package app.rental.listener2;

import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.module.rental.activity.ResourceReserveActivity;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;

public final class ResourceReserveFamilySelect implements SelectorDialog.OnItemSelectListener {

    public final ResourceReserveActivity activity;

    @Override
    public final void onItemSelect(int position, Object data) {
        FamilyHelper.setCurrent((GroupMembersAndFamilyInfoDTO) data);
        activity.refreshData();
    }

    public ResourceReserveFamilySelect(ResourceReserveActivity activity) {
        this.activity = activity;
    }
}
