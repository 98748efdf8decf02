package app.rental.listener3;

import android.view.View;

import com.taltevo.android.vendor.module.rental.view.CalendarView;
import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent;

public final class DayImageClickListener implements CalendarView.OnClickListener {
    public final ReserveDayComponent.ContentHolder holder;

    @Override
    public final void onImageClick(int i, View view) {
        ReserveDayComponent.ContentHolder contentHolder = this.holder;
        ReserveDayComponent.ReserveDayAdapter.OnItemClickListener onItemClickListener = contentHolder.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(contentHolder.items.get(i), contentHolder.rowIndex, i);
        }
    }

    public DayImageClickListener(ReserveDayComponent.ContentHolder contentHolder) {
        this.holder = contentHolder;
    }
}
