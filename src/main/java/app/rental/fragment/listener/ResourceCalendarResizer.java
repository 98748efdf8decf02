package app.rental.fragment.listener;

import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;

public final class ResourceCalendarResizer implements Runnable {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceCalendarResizer(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.getContext() != null && !fragment.isFinishing() && fragment.isAdded()) {
            // Square tiles, seven per row
            int size = fragment.calendarView.getWidth() / 7;
            fragment.calendarView.setTileHeight(size);
            fragment.calendarView.setTileWidth(size);
            fragment.calendarView.invalidateDecorators();
        }
    }
}
