package app.rental.fragment.listener;

import com.taltevo.android.oa.base.picker.ResourceTimeFilterPickerView;
import com.taltevo.android.oa.base.view.pop.MoreFilterPopupView;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;
import com.taltevo.android.vendor.module.rental.model.PeopleSpec;

import java.util.List;

public final class ResourceMoreFilterListener implements MoreFilterPopupView.OnClickListener {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceMoreFilterListener(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onConfirm(
            PeopleSpec peopleSpec, Byte orderType, List periodList, List filterPeopleType) {
        fragment.minPeople = (peopleSpec == null ? -1 : peopleSpec.getLeast());
        fragment.maxPeople = (peopleSpec != null ? peopleSpec.getMost() : -1);
        fragment.orderType = orderType;
        fragment.startHalfDayPeriod = ResourceTimeFilterPickerView.getHalfDayPeriod(fragment.startTime);
        fragment.endHalfDayPeriod = ResourceTimeFilterPickerView.getHalfDayPeriod(fragment.endTime);
        fragment.periodList = periodList;

        fragment.filterPeopleTypes.clear();
        if (filterPeopleType != null) {
            fragment.filterPeopleTypes.addAll(filterPeopleType);
        }

        fragment.refreshList();
    }
}
