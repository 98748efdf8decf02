package app.rental.listener3;

import android.view.View;

import com.taltevo.android.vendor.module.rental.view.CalendarView;

public final class CalendarImageClickListener implements View.OnClickListener {

    private final CalendarView calendarView;
    private final int position;
    private final View view;

    public CalendarImageClickListener(CalendarView calendarView, int position, View view) {
        this.calendarView = calendarView;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        CalendarView.OnClickListener listener = this.calendarView.onClickListener;
        if (listener != null) {
            listener.onImageClick(this.position, this.view);
        }
    }
}
