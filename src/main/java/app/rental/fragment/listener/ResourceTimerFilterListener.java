package app.rental.fragment.listener;

import com.taltevo.android.oa.base.view.pop.MoreFilterForTimerPopupView;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;
import com.taltevo.android.vendor.module.rental.model.PeopleSpec;

import java.util.List;

public final class ResourceTimerFilterListener implements MoreFilterForTimerPopupView.OnClickListener {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceTimerFilterListener(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(PeopleSpec peopleSpec, List periodList, List filterPeopleType) {
        fragment.minPeople = (peopleSpec == null ? -1 : peopleSpec.getLeast());
        fragment.maxPeople = (peopleSpec != null ? peopleSpec.getMost() : -1);

        fragment.periodList = periodList;

        fragment.filterPeopleTypes.clear();
        if (filterPeopleType != null) {
            fragment.filterPeopleTypes.addAll(filterPeopleType);
        }
        fragment.refreshList();
    }
}
