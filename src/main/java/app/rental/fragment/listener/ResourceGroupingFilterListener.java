package app.rental.fragment.listener;

import com.taltevo.android.oa.base.view.pop.GroupingFilterPopupView;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;

import java.util.List;

public final class ResourceGroupingFilterListener implements GroupingFilterPopupView.OnClickListener {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceGroupingFilterListener(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onConfirm(List filterPeopleType) {
        fragment.filterPeopleTypes.clear();
        if (filterPeopleType != null) {
            fragment.filterPeopleTypes.addAll(filterPeopleType);
        }
        fragment.refreshList();
    }
}
