package app.rental.fragment.listener;

import com.taltevo.android.oa.base.view.pop.TimeFilterForTimerStylePopupView;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;

public final class ResourceTimeFilterListener implements TimeFilterForTimerStylePopupView.OnClickListener {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceTimeFilterListener(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onConfirm(Long startTime, Long endTime) {
        fragment.startTime = startTime;
        fragment.endTime = endTime;
        fragment.refreshList();
    }
}
