package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

public final class ResourceMonthChangeListener implements OnMonthChangedListener {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceMonthChangeListener(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        if (date != null) {
            fragment.loadMonth(date.getDate());
        }
    }
}
