package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;

public final class PunchRecordDecoratorRefresher implements Runnable {
    public final PunchRecordActivity recordActivity;

    public PunchRecordDecoratorRefresher(PunchRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        // The decorator is added once; later runs only redraw it.
        if (!recordActivity.decoratorsAdded) {
            recordActivity.decoratorsAdded = true;
            recordActivity.monthCalendarView.addDecorators(recordActivity.punchDecorator);
            recordActivity.weekCalendarView.addDecorators(recordActivity.punchDecorator);
            recordActivity.refreshCalendar(true);
        } else {
            recordActivity.monthCalendarView.invalidateDecorators();
            recordActivity.weekCalendarView.invalidateDecorators();
        }
    }
}
